/*
 * Packs many small callbacks into one class: kind picks a branch of invoke, payload holds the
 * object that branch captured, and invoke's two arguments mean different things per branch. Some
 * branches handle data: they register lists in a registry, copy HTTP header values into a builder,
 * or search text for characters. Others emit UI through the composer: a label read, status cards
 * for the on-device model and assistant access, a spending summary card, a notification hint row,
 * and the root themed content. The larger UI branches follow one order: check the skip flags,
 * start a reusable node, set its measure policy, composition context, hash, init and modifier,
 * emit the children, then end the node's group.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.quasabex.expensetracker.MainActivity;

public final class ContentLambda implements SuspendFunction {
    /**
     * Object captured for the branch that kind selects; invoke casts it to that branch's type, so
     * a payload that does not match its kind fails with ClassCastException.
     */
    public final Object payload;
    /**
     * Branch selector read by invoke's switch; any value without its own case falls to the default
     * sizing branch.
     */
    public final byte kind;

    /**
     * Fixes kind at 7, the card branch; the int argument is never read.
     */
    public ContentLambda(CardSpec cardSpec, @SuppressWarnings("unused") int zero) {
        super();
        kind = 7;
        payload = cardSpec;
    }

    /**
     * General form: the caller must pair each kind with the payload type that its branch casts to.
     */
    public ContentLambda(Object payload, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The meaning of composer and flags depends on kind: a composer and change flags for UI
     * branches, a name and a list for registry and header branches, a clicked value for kind 10,
     * and a packed input and density for sizing.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                // Stores the list under the string key in the captured registry; kind 8 does the
                // same through a holder's registry field.
                FunctionRegistry registry = (FunctionRegistry) payload;
                String value = (String) composer;
                List fn = (List) flags;
                registry.register(value, fn);
                return UnitValue.INSTANCE;
            }

            case 1: {
                char[] group = (char[]) payload;
                CharSequence range = (CharSequence) composer;
                int offset = (Integer) flags;
                // Searches range for any char of group, starting at offset; a hit becomes a
                // one-character span, so a match at 5 gives Span(5, 1), and a negative index gives
                // null.
                int index = StringUtils.indexOf(range, group, offset, false);
                if (index >= 0) {
                    Span result = new Span(index, 1);
                    return result;
                }

                return null;
            }

            case 10: {
                // Here composer is the value handed to the click handler, not a composer; the
                // result is always the unit value.
                ClickHandler click = (ClickHandler) payload;
                click.handle(composer);
                return UnitValue.INSTANCE;
            }

            case 2: {
                TextClassification classification = (TextClassification) payload;
                Composer c = (Composer) composer;
                // The label is read between its own startGroup and endGroup; String.valueOf turns
                // a null label into the text "null".
                c.startGroup(950061013);
                String label = String.valueOf(classification.getLabel());
                c.endGroup(false);
                return label;
            }

            case 3: {
                RemoteAction action = (RemoteAction) payload;
                Composer c = (Composer) composer;
                // Same pattern as kind 2, applied to the action's title and using a different
                // group key.
                c.startGroup(-1376593684);
                String title = action.getTitle().toString();
                c.endGroup(false);
                return title;
            }

            case 4: {
                MessageItem item = (MessageItem) payload;
                Composer c = (Composer) composer;
                int bitmask = (Integer) flags;
                // The low two bits of flags feed shouldExecute; when it returns false nothing is
                // emitted and the composer skips to the end of its group.
                if (c.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    TextComposable.text(item.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 5: {
                // Lays out a padded box holding two status cards, one for the on-device model
                // runtime and one for assistant access, with a divider between them and an
                // optional caption after them.
                GeminiState state = (GeminiState) payload;
                Composer c = (Composer) composer;
                int bitmask = (Integer) flags;
                if (c.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(modifier, 18.0F);
                    BoxMeasurePolicy2 boxPolicy = BoxComposable.measurePolicy(Arrangements.top, AppTheme.horizontalStart, c, 0);
                    int keyHash = Long.hashCode(c.key);
                    CompositionContext ctx = c.compositionContext();
                    Modifier composed = ComposedModifiers.materialize(c, padded);
                    ComposeCompanion.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is used, and the setters below refresh its measure policy,
                    // context, hash and modifier. The node stays open until the endGroup(true)
                    // after the last child.
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeKey key1 = ComposeNodeKeys.measurePolicy;
                    ComposeNodeSetter.set(key1, c, boxPolicy);
                    ComposeNodeKey key2 = ComposeNodeKeys.compositionContext;
                    ComposeNodeSetter.set(key2, c, ctx);
                    Integer hash = keyHash;
                    ComposeNodeKey key3 = ComposeNodeKeys.hash;
                    ComposeNodeSetter.set(key3, c, hash);
                    ComposeNodeUpdater init2 = ComposeNodeKeys.init;
                    ComposeNodeSetter.init(c, init2);
                    ComposeNodeKey key4 = ComposeNodeKeys.modifier;
                    ComposeNodeSetter.set(key4, c, composed);
                    AICoreStatus status = state.status;
                    int ordinal = status.ordinal();

                    String text;
                    if (ordinal == 0) {
                        // A blank version is treated as absent, so the text then ends right after
                        // "Runs on this phone".
                        String version = state.version;
                        if (version != null) {
                            if (StringUtils.isBlank(version)) {
                                version = null;
                            }
                        }

                        if (version != null) {
                            // Looks for eight digits that start with 20 and reads them as year,
                            // month and day; for example "20240315" yields the groups 2024, 03 and
                            // 15.
                            Pattern pattern = Pattern.compile("(20\\d{2})(\\d{2})(\\d{2})");
                            pattern.getClass();
                            Matcher matcher = pattern.matcher(version);
                            matcher.getClass();
                            Coordinator coordinator = TextFieldComposable.find(matcher, 0, version);
                            if (coordinator == null) {
                                // With no date-like run, the raw version is shortened by
                                // StringUtils.truncate with a limit of 18.
                                version = StringUtils.truncate(version, 18);
                            } else {
                                String yearText = (String) ((GroupList) coordinator.groupValues()).get(1);
                                String monthText = (String) ((GroupList) coordinator.groupValues()).get(2);
                                String dayText = (String) ((GroupList) coordinator.groupValues()).get(3);
                                Object parsed;

                                // LocalDate.of throws for impossible dates, such as month 13 or 31
                                // April. The exception is kept as a Failure, so the code falls
                                // back to the shortened raw version instead of breaking
                                // composition.
                                try {
                                    int year = Integer.parseInt(yearText);
                                    int month = Integer.parseInt(monthText);
                                    int day = Integer.parseInt(dayText);
                                    parsed = LocalDate.of(year, month, day);
                                } catch (Throwable exception) {
                                    parsed = new Failure(exception);
                                }

                                LocalDate date = parsed instanceof Failure ? null : (LocalDate) parsed;
                                if (date == null) {
                                    version = StringUtils.truncate(version, 18);
                                } else {
                                    // A valid date shows as day, short month and year; 2024-03-15
                                    // becomes "15 Mar 2024" in an English default locale.
                                    version = date.format(DateTimeFormatter.ofPattern("d MMM yyyy"));
                                }
                            }
                        }

                        // The build suffix is appended only when a version is still present after
                        // the checks above.
                        text = "Runs on this phone" + (version != null ? ", on an AICore build from " + version : "");
                    } else if (ordinal == 1) {
                        text = "This phone supports it, but the AICore runtime is not installed.";
                    } else if (ordinal == 2) {
                        text = "Not supported on this phone.";
                    } else {
                        // A status past the three known ordinals is treated as impossible: the
                        // error helper is called and null is returned.
                        CoroutineErrors.unreachable();
                        return null;
                    }
                    // Only the READY status marks the first card as ready.
                    boolean isReady = status == AICoreStatus.READY;
                    ModifierUtils.statusCard("Gemini Nano", text, isReady, c, 6);
                    SpacerComposable.spacer(c, SizeModifiers.size(modifier, 14.0F));
                    CompositionLocalKey compositionLocalKey = LocalDimensions.local;
                    Dimensions dimensions = (Dimensions) c.consume(compositionLocalKey);
                    PaddingModifiers.divider(null, 0.0F, dimensions.spacing, c, 0);
                    SpacerComposable.spacer(c, SizeModifiers.size(modifier, 14.0F));
                    // Assistant state has two known ordinals; any other ordinal is handled like
                    // the unknown status above.
                    int assistantOrdinal = state.assistant.ordinal();
                    if (assistantOrdinal == 0) {
                        text = "Needs Android 16. This phone has no way to reach an app's functions at all.";
                    } else if (assistantOrdinal != 1) {
                        CoroutineErrors.unreachable();
                        return null;
                    } else {
                        text = "This app publishes its ledger functions, and the system can call them. Gemini cannot yet \u2014 that part is still in Google's private preview.";
                    }

                    // The assistant card is never marked ready.
                    isReady = false;
                    ModifierUtils.statusCard("Assistant access", text, isReady, c, 390);
                    // The caption appears for every status except UNSUPPORTED. The else branch
                    // opens and closes an empty group under a different key, so the composer can
                    // tell which branch ran.
                    if (status != AICoreStatus.UNSUPPORTED) {
                        c.startGroup(-1090416283);
                        SpacerComposable.spacer(c, SizeModifiers.size(modifier, 12.0F));
                        text = "The model is managed by Android, not by this app, so there is nothing to download or switch on here.";
                        AppTypography typography = (AppTypography) c.consume(LocalTypography.local);
                        TextStyle2 caption = typography.caption;
                        Dimensions dims = (Dimensions) c.consume(compositionLocalKey);
                        long secondary = dims.secondaryColor;
                        TextComposable.text(text, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, c, 0, 0, 131066);
                        c.endGroup(false);
                    } else {
                        c.startGroup(-1090089543);
                        c.endGroup(false);
                    }
                    // Closes the padded box node that was opened before the cards.
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 6: {
                // Builds a spending summary: a faded label, a large amount drawn with the
                // palette's brush, a rounded progress bar, and a row of three amounts.
                AppColors palette = (AppColors) payload;
                Composer c = (Composer) composer;
                int cFlags = (Integer) flags;
                if (c.shouldExecute(cFlags & 1, (cFlags & 3) != 2)) {
                    ModifierCompanion element = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(element, 22.0F);
                    BoxMeasurePolicy2 boxPolicy = BoxComposable.measurePolicy(Arrangements.top, AppTheme.horizontalStart, c, 0);
                    int keyHash = Long.hashCode(c.key);
                    CompositionContext ctx = c.compositionContext();
                    Modifier composed = ComposedModifiers.materialize(c, padded);
                    ComposeCompanion.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeKey measurePolicyKey = ComposeNodeKeys.measurePolicy;
                    ComposeNodeSetter.set(measurePolicyKey, c, boxPolicy);
                    ComposeNodeKey contextKey = ComposeNodeKeys.compositionContext;
                    ComposeNodeSetter.set(contextKey, c, ctx);
                    Integer hash = keyHash;
                    ComposeNodeKey hashKey = ComposeNodeKeys.hash;
                    ComposeNodeSetter.set(hashKey, c, hash);
                    ComposeNodeUpdater initKey = ComposeNodeKeys.init;
                    ComposeNodeSetter.init(c, initKey);
                    ComposeNodeKey modifierKey = ComposeNodeKeys.modifier;
                    ComposeNodeSetter.set(modifierKey, c, composed);
                    CompositionLocalKey typographyKey = LocalTypography.local;
                    TextStyle2 bodyStyle = ((AppTypography) c.consume(typographyKey)).body;
                    CompositionLocalKey compositionLocalKey = LocalDimensions.local;
                    Dimensions dims = (Dimensions) c.consume(compositionLocalKey);
                    // The label uses the surface color at 78% opacity.
                    long surfaceWithAlpha = ColorUtils.withAlpha(0.78F, dims.surfaceColor);
                    TextComposable.text("Left to spend", null, surfaceWithAlpha, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 6, 0, 131066);
                    SpacerComposable.spacer(c, SizeModifiers.size(element, 6.0F));
                    String value = AmountFormatter.format(122520L, true);
                    TextStyle2 titleStyle = ((AppTypography) c.consume(typographyKey)).title;
                    BrushValue brush = palette.brush;
                    TextComposable.text(value, null, 0L, 0L, TextSpec.style, brush, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 1572864, 0, 130878);
                    SpacerComposable.spacer(c, SizeModifiers.size(element, 18.0F));
                    // The bar track fills the full width and is 8 high, clipped to rounded corners
                    // and tinted with the surface color at 18% opacity. It is its own node, closed
                    // by the endGroup(true) after its fill.
                    Modifier barOuter = SizeModifiers.size(SizeModifiers.sizeFraction(element, 1.0F), 8.0F);
                    RoundedShape rounded = Shapes.rounded;
                    Modifier barClipped = ModifierUtils.clip(barOuter, rounded);
                    long trackColor = ColorUtils.withAlpha(0.18F, ((Dimensions) c.consume(compositionLocalKey)).surfaceColor);
                    ShapeValue rectangle = DefaultsKt.shape;
                    Modifier barBackground = BackgroundModifiers.background(barClipped, trackColor, rectangle);
                    ColumnMeasurePolicy barPolicy = ColumnComposable.measurePolicy(AppTheme.alignment, false);
                    int keyHash1 = Long.hashCode(c.key);
                    CompositionContext barCtx = c.compositionContext();
                    Modifier barComposed = ComposedModifiers.materialize(c, barBackground);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicyKey, c, barPolicy);
                    ComposeNodeSetter.set(contextKey, c, barCtx);
                    ComposeNodeHelpers.updateHash(keyHash1, c, hashKey, c, initKey);
                    ComposeNodeSetter.set(modifierKey, c, barComposed);
                    // The fill takes the constant fraction 0.338 of the width and is drawn in the
                    // full surface color over the track.
                    Modifier fillSize = SizeModifiers.size(SizeModifiers.sizeFraction(element, 0.338F), 8.0F);
                    Modifier fillClipped = ModifierUtils.clip(fillSize, rounded);
                    Dimensions fillDims = (Dimensions) c.consume(compositionLocalKey);
                    long fillColor = fillDims.surfaceColor;
                    Modifier barFill = BackgroundModifiers.background(fillClipped, fillColor, rectangle);
                    ColumnComposable.content(barFill, c, 0);
                    c.endGroup(true);
                    SpacerComposable.spacer(c, SizeModifiers.size(element, 16.0F));
                    // The three amount rows sit 8 apart, and each has weight 1, so they split the
                    // row's width equally.
                    SpacedArrangement spacingAlignment = new SpacedArrangement(8.0F, new CoroutineErrors((byte) 3));
                    RowMeasurePolicy rowPolicy = RowComposable.measurePolicy(spacingAlignment, AppTheme.vertical, c, 6);
                    int keyHash2 = Long.hashCode(c.key);
                    CompositionContext ctx2 = c.compositionContext();
                    Modifier composed2 = ComposedModifiers.materialize(c, element);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeSetter.set(measurePolicyKey, c, rowPolicy);
                    ComposeNodeSetter.set(contextKey, c, ctx2);
                    ComposeNodeHelpers.updateHash(keyHash2, c, hashKey, c, initKey);
                    ComposeNodeSetter.set(modifierKey, c, composed2);
                    ModifierUtils.amountRow("Cash", 21400L, new WeightModifier(1.0F, true), c, 54);
                    ModifierUtils.amountRow("Credit", 26880L, new WeightModifier(1.0F, true), c, 54);
                    ModifierUtils.amountRow("Debit", 14200L, new WeightModifier(1.0F, true), c, 54);
                    // The first endGroup closes the row node and the second closes the outer
                    // padded box.
                    c.endGroup(true);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 7: {
                // Renders the card that the captured spec describes; flags are not read.
                CardSpec cardSpec = (CardSpec) payload;
                Composer c = (Composer) composer;
                ModifierUtils.card(cardSpec, c, Indices.of(1));
                return UnitValue.INSTANCE;
            }

            case 9: {
                // Shows a padded, vertically centered row: a hint that notifications are off,
                // taking the free width through weight 1, then a permission dialog control whose
                // callback wraps the captured context.
                Context context = (Context) payload;
                Composer c = (Composer) composer;
                int bitmask = (Integer) flags;
                if (c.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.paddingOf(modifier, 16.0F, 6.0F, 8.0F, 6.0F);
                    VerticalAlignment verticalAlignment = AppTheme.verticalCenter;
                    RowMeasurePolicy rowPolicy = RowComposable.measurePolicy(Arrangements.start, verticalAlignment, c, 48);
                    int keyHash = Long.hashCode(c.key);
                    CompositionContext ctx = c.compositionContext();
                    Modifier composed = ComposedModifiers.materialize(c, padded);
                    ComposeCompanion.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeNodeKey key1 = ComposeNodeKeys.measurePolicy;
                    ComposeNodeSetter.set(key1, c, rowPolicy);
                    ComposeNodeKey key2 = ComposeNodeKeys.compositionContext;
                    ComposeNodeSetter.set(key2, c, ctx);
                    Integer hash = keyHash;
                    ComposeNodeKey key3 = ComposeNodeKeys.hash;
                    ComposeNodeSetter.set(key3, c, hash);
                    ComposeNodeUpdater init2 = ComposeNodeKeys.init;
                    ComposeNodeSetter.init(c, init2);
                    ComposeNodeKey key4 = ComposeNodeKeys.modifier;
                    ComposeNodeSetter.set(key4, c, composed);
                    AppTypography typography = (AppTypography) c.consume(LocalTypography.local);
                    TextStyle2 style = typography.hint;
                    TextComposable.text("Notifications are off, so these will not remind you.", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 6, 0, 131068);
                    boolean changed = c.changed(context);
                    Object remembered = c.rememberedValue();
                    // Recreate the callback only when the context changed or nothing is remembered yet
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ContextCallback(context, (byte) 25);
                        c.updateRememberedValue(remembered);
                    }
                    PermissionDialog.show((ClickHandler2) remembered, null, false, null, null, null, BaseIntArraySerializer.scaleFormat, c, 805306368, 510);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 8: {
                HeaderHolder holder = (HeaderHolder) payload;
                String value = (String) composer;
                List fn = (List) flags;
                holder.registry.register(value, fn);
                return UnitValue.INSTANCE;
            }

            case 11: {
                // Copies one header name and its values into builder. Content-Length and
                // Content-Type are dropped here. A name in HeaderRules.repeatable gets one add
                // call per value. Any other name gets a single add of the values joined with "; "
                // for Cookie and "," otherwise.
                HeaderBuilder builder = (HeaderBuilder) payload;
                String name = (String) composer;
                List values = (List) flags;
                // A null name throws NullPointerException before any comparison.
                name.getClass();
                if ("Content-Length".equals(name) || "Content-Type".equals(name)) {
                    return UnitValue.INSTANCE;
                }

                if (HeaderRules.repeatable.contains(name)) {
                    for (String value : (Iterable<String>) values) {
                        builder.add(name, value);
                    }
                } else {
                    String delimiter = "Cookie".equals(name) ? "; " : ",";
                    builder.add(name, Joiner.join(values, delimiter, null, null, null, 62));
                }

                return UnitValue.INSTANCE;
            }

            case 16: {
                // The root content: the app theme (the stored theme and the haptics the screens
                // play) around the navigation host, which opens the tab pendingTab names and then clears it.
                MainActivity activity = (MainActivity) payload;
                Composer c = (Composer) composer;
                // The haptics from LedgerTheme.haptics are provided under LocalSearchState.local
                // for everything composed before endProviders, and that call must pair with this
                // one.
                c.startProviders(new Object[]{LocalSearchState.local.provides(LedgerTheme.haptics(activity))});
                LedgerTheme.theme(activity, c, () -> {
                    // pendingTab is read when this content composes, so the host receives whatever
                    // tab is pending at that moment.
                    ComposeHelpers.AppContentScreen(new SemanticsAnchor(activity), null, null, null, (String) activity.pendingTab.getValue(),
                            new ValueProvider2(activity, (byte) 25), ModifierCompanion.DEFAULT, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
                c.endProviders();
                return UnitValue.INSTANCE;
            }

            case 12: {
                VerticalAlignment alignment = (VerticalAlignment) payload;
                PackedIntInput params = (PackedIntInput) composer;
                // Keeps only the low 32 bits of the packed input, aligns that size from 0, and
                // packs the result into the low 32 bits with the high half zero; packed
                // 0x0000000A00000064 gives size 100.
                int value = (int) (params.packed & 0xFFFFFFFFL);
                int k = alignment.align(0, value);
                // Masking the widened int removes sign extension, so an offset of -1 becomes
                // 0x00000000FFFFFFFF rather than all ones.
                long packed = k & 0xFFFFFFFFL;
                return new PackedIntPair(packed);
            }

            default: {
                // Covers every kind without its own case, such as 13 to 15. The size function is
                // called with 0, the packed input and the density, and its long result is wrapped
                // unchanged.
                SizeFunction sizeFn = (SizeFunction) payload;
                PackedIntInput params = (PackedIntInput) composer;
                Density density = (Density) flags;
                long measured = sizeFn.measure(0L, params.packed, density);
                return new PackedIntPair(measured);
            }
        }
    }
}
