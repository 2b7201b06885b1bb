/*
 * Holds four captured objects and a tag byte, and invoke(p1, p2) picks its behaviour from the tag.
 * Tag 0 turns an integer and a RouteInfo into a RouteResult. Any other tag treats the arguments as
 * a composer and a change mask, and emits one box node whose content is the fourth capture. Each
 * branch casts the captures to different types, so a tag only works with captures of the types its
 * branch expects.
 */
package unnamed;

public final class TaggedLambda implements SuspendFunction2 {

    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaggedLambda(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 has its own case; every other tag value takes the default branch.
        switch (tag) {
            case 0: {
                ClassLoader classLoader = (ClassLoader) first;
                ClassLoaderHolder classLoaderHolder = (ClassLoaderHolder) second;
                ClickHandler2 clickHandler2 = (ClickHandler2) third;
                AppRouter router = (AppRouter) fourth;
                int iIntValue = ((Number) p1).intValue();
                RouteInfo routeInfo = (RouteInfo) p2;
                routeInfo.getClass();

                // An equal-to-EMPTY RouteInfo returns RouteResult.EMPTY without touching the node
                // or the annotation.
                if (routeInfo.equals(RouteInfo.EMPTY)) return RouteResult.EMPTY;
                RouteNode routeNode = routeInfo.node;
                // A null node gives a null navigation result. When the third capture is null, no
                // click lambda is passed; otherwise a new lambda holding the router and the
                // integer argument is built on each call.
                NavResult navResultS = routeNode != null ? ModifierUtils.resolveNode(routeNode, classLoader, classLoaderHolder, true, clickHandler2 != null ? new ClickLambda(new ContextLambda(router, (byte) 7), iIntValue, (byte) 0) : null) : null;
                AnnotationValue annotationValue = routeInfo.annotation;
                // A null annotation stays null in the result instead of being resolved.
                return new RouteResult(navResultS, annotationValue != null ? ModifierUtils.resolveAnnotation(annotationValue) : null);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When this returns false, no node is emitted and the group is skipped, but the
                // method still returns UnitValue.INSTANCE.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier taggedModifier = ModifierUtils.layoutId(ModifierCompanion.INSTANCE, "Container");
                    ValuePropertyReference valueReference = new ValuePropertyReference((FormState) first, FormState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    ScopeHelper.requireScope((LedgerHaptics) second);
                    HorizontalAlignment start = AppTheme.start;
                    LazyListSpacing padding = (LazyListSpacing) third;
                    // The form-state value reference, the padding and the start alignment go into
                    // one modifier lambda, which is chained after the layout-id modifier.
                    Modifier modifier = ModifierChains.then(taggedModifier, new ModifierLambda(valueReference, padding, start, (byte) 15));
                    ChildComposable childComposable = (ChildComposable) fourth;
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AppTheme.topStart, true);
                    int compoundHash = FocusModifiers.currentKeyHash(composer);
                    CompositionLocalMap compositionLocalMap = composer.compositionLocalMap();
                    Modifier materializedModifier = ComposedModifiers.materialize(composer, modifier);
                    ComposeNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
                    ComposeNodeSetter.set(ComposeNodeKeys.SET_LOCALS, composer, compositionLocalMap);
                    NodeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only when a node is being inserted or the remembered
                    // value differs from the current hash.
                    if (composer.inserting || !Arrangement.equal(composer.rememberedValue(), compoundHash)) {
                        ComposeSlot.applyKeyHash(compoundHash, composer, compoundHash, setKeyHash);
                    }
                    ComposeNodeSetter.set(ComposeNodeKeys.SET_MODIFIER, composer, materializedModifier);
                    // The child runs after all node setters, so its content lands inside this box
                    // before endReplaceableGroup(true) closes the node.
                    childComposable.invoke(composer, 0);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
