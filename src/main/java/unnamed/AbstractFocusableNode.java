/*
 * Implements a clickable, focusable modifier node that turns key presses and pointer press events
 * into press, release and hover interactions emitted on an InteractionSource. update copies in new
 * parameters. When the source, factory or focus tracking changes, update rebuilds the node made by
 * the FocusFactory through ensureAttached, which also creates a source lazily when the caller
 * supplied none. The press fields, the pressedKeys map and activeJob are shared by the start, end,
 * cancel and release methods. cancelInteractions and onDetach emit releases for whatever is still
 * open and clear that state. applySemantics publishes role, label, click action and enabled state.
 */
package unnamed;

import android.view.KeyEvent;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public abstract class AbstractFocusableNode extends ModifierNode implements KeyInputNode, PointerInputNode, SemanticsModifierNode, Subscriber,
        FocusEventNode, FocusPropertiesNode, CompositionLocalNode, FocusTargetHandle {

    /**
     * A single key shared by every instance and returned by getNodeKey.
     */
    public static final Keys DefaultNodeKey = new Keys((byte) 29);
    /**
     * Receives emitted interactions; it may start null and be created later by ensureAttached.
     */
    public InteractionSource interactionSource;
    /**
     * Factory that ensureAttached uses when isFocusTracked is false.
     */
    public FocusFactory unfocusedFactory;
    public boolean isFocusTracked;
    public boolean isEnabled;
    public Callback3 onKeyAction;
    public final FocusChangeNode focusChangeNode;
    /**
     * Open key presses stored by keyIdentity, so a held key yields one press, and its release
     * finds that same press.
     */
    public final LongObjectMap pressedKeys;
    /**
     * Job of the latest StartPressLambda; cancelPress and releaseOrCancelPress cancel it while it
     * is active instead of emitting a release directly.
     */
    public Job activeJob;
    /**
     * Press stored by endPressInteraction and cleared by cancelPress or releaseOrCancelPress when
     * their flag is false.
     */
    public PressInteraction pressInteraction;
    /**
     * Press stored by startPressInteraction and cleared by the same two methods when their flag is
     * true.
     */
    public PressInteraction dragInteraction;
    public HoverInteraction hoverInteraction;
    public String label;
    public Role role;
    public FocusFactory focusedFactory;
    public FocusTracker focusTracker;
    /**
     * Node created by the chosen FocusFactory and delegated to; null until ensureAttached
     * succeeds.
     */
    public NodeCoordinator attachedHandle;
    /**
     * The source last passed in by the caller, unlike interactionSource, which may be one created
     * by this node.
     */
    public InteractionSource previousInteractionSource;
    /**
     * True while there is no caller-supplied source; it makes onAttach defer attaching until an
     * event calls ensureAttached.
     */
    public boolean needsInitialization;
    /**
     * Packed float offset at half of the last pointer bounds, used as the position of key-started
     * presses; zero until a pointer event arrives.
     */
    public long lastPointerSize;
    /**
     * Optional node from createDelegate that receives every pointer event after this node has
     * handled it.
     */
    public DelegateNode delegate;
    public final Keys nodeKey;

    /**
     * Hook called last by applySemantics so subclasses can add properties; it does nothing here.
     */
    public void onApplySemantics(Sink sink) {}

    /**
     * Subclasses may return a node to receive pointer events; it is requested on the first pointer
     * event and kept after that.
     */
    public DelegateNode createDelegate() {
        return null;
    }

    /**
     * Emits a release for the press, the drag press and every key press, and a hover exit for an
     * open hover, then clears all of them; the fields and the map are cleared even when there is
     * no source.
     */
    public final void cancelInteractions() {
        InteractionSource source = this.interactionSource;
        LongObjectMap interactionsMap = this.pressedKeys;

        if (source != null) {
            PressInteraction pressInteraction = this.pressInteraction;
            if (pressInteraction != null) {
                source.emit(new ProviderWrapper(pressInteraction));
            }

            pressInteraction = this.dragInteraction;
            if (pressInteraction != null) {
                source.emit(new ProviderWrapper(pressInteraction));
            }

            HoverInteraction hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                source.emit(new HoverExit(hoverInteraction));
            }

            // Walk the occupied slots of the map's control bytes and release every pressed key.
            Object[] values = interactionsMap.values;
            long[] keys = interactionsMap.keys;
            // lastIndex, keys.length - 2, marks the last group of control bytes that is walked.
            int lastIndex = keys.length - 2;

            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long slot = keys[i];
                    // The test gives the full mask only when no byte in the group is below 128, so
                    // groups without an occupied slot are skipped.
                    if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {

                        // slotCount is 8 for each group before the last and 7 for the last: with i
                        // equal to lastIndex, ~0 >>> 31 is 1; with i below lastIndex the
                        // difference is negative, its complement is non-negative, and the shift
                        // gives 0.
                        int slotCount = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < slotCount; j++) {
                            // A control byte below 128 marks an occupied slot, whose value sits at
                            // index i * 8 + j.
                            if ((slot & 255L) < 128L) {
                                Object interaction = values[(i << 3) + j];
                                source.emit(new ProviderWrapper((PressInteraction) interaction));
                            }
                            slot >>= 8;
                        }
                        // A group scanned with fewer than eight slots is the last one, so the walk
                        // ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (i == lastIndex)
                        break;

                    i++;
                }
            }
        }

        this.pressInteraction = null;
        this.dragInteraction = null;
        this.hoverInteraction = null;
        interactionsMap.clear();
    }

    /**
     * Returns, as a packed float pair, half of how far size falls short on each axis of the
     * minimum size read from LocalKeys.SIZE_KEY and converted by the layout node, never negative.
     * For a minimum width of 48 and a width of 40 the x part is (48 - 40) / 2 = 4; a width of 60
     * gives 0.
     */
    public final long centerOffset(long size) {
        long minSize = ((SizeProvider) ModifierLocal.currentValue(this, LocalKeys.SIZE_KEY)).get();

        long minSizePx = EffectComposable.getNodeCoordinator(this).layoutNode.transformPoint(minSize);

        float minWidth = Float.intBitsToFloat((int) (minSizePx >> 32));
        float widthDiff = Math.max(0.0f, minWidth - (int) (size >> 32)) / 2.0f;

        float minHeight = Float.intBitsToFloat((int) (minSizePx & 4294967295L));
        float heightDiff = Math.max(0.0f, minHeight - (int) (size & 4294967295L)) / 2.0f;

        long packedWidth = Float.floatToRawIntBits(widthDiff);
        long packedHeight = Float.floatToRawIntBits(heightDiff) & 4294967295L;

        return packedWidth << 32 | packedHeight;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // The factory node is attached first, so there is an attached node to receive the press.
        this.ensureAttached();

        long compositeKeyId = BackgroundModifiers.keyIdentity(event);
        boolean handled = false;
        boolean isEnabled = this.isEnabled;

        // Event type 2 with a select key starts a press unless one is already open for this key,
        // so repeats of a held key add nothing.
        if (isEnabled && BackgroundModifiers.keyEventType(event) == 2 && ShapeModifiers.isSelectKey(event)) {
            if (!this.pressedKeys.containsKey(compositeKeyId)) {
                PressInteraction interaction = new PressInteraction(this.lastPointerSize);
                this.pressedKeys.put(compositeKeyId, interaction);

                if (this.interactionSource != null) {
                    // Without a source the press is still recorded in the map, so the matching
                    // release still finds it and is consumed.
                    StringUtils.launch(getCoroutineScope(), null, null, new KeyLambda(this, interaction, null, (byte) 2), 3);
                }

                handled = true;
            }

            // A repeat of a key that is already pressed returns true only if shouldHandleKey
            // accepts it; otherwise control falls through to return false.
            if (this.shouldHandleKey(event) || handled) {
                return true;
            }
        } else if (this.isEnabled && BackgroundModifiers.keyEventType(event) == 1 && ShapeModifiers.isSelectKey(event)) {
            PressInteraction interaction = (PressInteraction) this.pressedKeys.remove(compositeKeyId);

            if (interaction != null) {
                if (this.interactionSource != null) {
                    StringUtils.launch(getCoroutineScope(), null, null, new KeyLambda(this, interaction, null, (byte) 3), 3);
                }
                this.onKeyNotHandled(event);
            }

            if (interaction == null) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Offers a consumer under FocusTracker.KEY that sets the flag from the event. If the flag was
     * set or a child has focus, the press is emitted by a cancellable StartPressLambda kept in
     * activeJob. Otherwise it is stored as dragInteraction and emitted at once by PressLambda.
     */
    public final void startPressInteraction(PressStartEvent pressEvent) {
        InteractionSource source = this.interactionSource;

        if (source != null) {
            PressInteraction press = new PressInteraction(pressEvent.position);
            BooleanHolder isFocusRelated = new BooleanHolder();
            RunLambda lambda = new RunLambda(pressEvent, isFocusRelated, (byte) 11);

            ConsumerAdapter consumer = new ConsumerAdapter(lambda, (byte) 5);
            ScopeHelper.provide(this, FocusTracker.KEY, consumer);

            if (isFocusRelated.value || FocusHelpers.hasFocusedChild(this)) {
                activeJob = StringUtils.launch(getCoroutineScope(), null, null, new StartPressLambda(source, press, this, null, (byte) 0), 3);
            } else {
                dragInteraction = press;
                StringUtils.launch(getCoroutineScope(), null, null, new PressLambda(source, press, null, (byte) 1), 3);
            }
        }
    }


    /**
     * Works like startPressInteraction, but a directly emitted press is stored in
     * pressInteraction, which cancelPress and releaseOrCancelPress choose when their flag is
     * false.
     */
    public final void endPressInteraction(PressEndEvent endEvent) {
        InteractionSource source = this.interactionSource;
        if (source != null) {
            PressInteraction press = new PressInteraction(endEvent.position);
            ProviderKey providerKey = FocusTracker.KEY;

            boolean handled;
            if (endEvent == null) {
                Subscriber consumer = ScopeHelper.consume(this, providerKey);

                boolean hasFocusInProvider = false;
                if (consumer instanceof FocusTracker) {
                    FocusTracker tracker = (FocusTracker) consumer;
                    hasFocusInProvider = (tracker != null ? tracker.target : null) != null;
                }
                handled = hasFocusInProvider;
            } else {
                BooleanHolder matchFound = new BooleanHolder();
                RunLambda consumerAction = new RunLambda(endEvent, matchFound, (byte) 12);
                ConsumerAdapter consumer = new ConsumerAdapter(consumerAction, (byte) 5);

                ScopeHelper.provide(this, providerKey, consumer);
                handled = matchFound.value;
            }

            if (handled || FocusHelpers.hasFocusedChild(this)) {
                activeJob = StringUtils.launch(getCoroutineScope(), null, null, new StartPressLambda(source, press, this, null, (byte) 1), 3);
            } else {
                pressInteraction = press;
                StringUtils.launch(getCoroutineScope(), null, null, new PressLambda(source, press, null, (byte) 2), 3);
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }


    public void onReset() {}

    public boolean shouldHandleKey(KeyEvent keyEvent) {
        return false;
    }

    public void onKeyNotHandled(KeyEvent keyEvent) {
        // Runs the onKeyAction callback once a recorded key press has been released.
        this.onKeyAction.get();
    }


    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        return false;
    }


    @Override
    public void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        // Halve both packed int components and store them as a packed float offset.
        long size = bounds >> 33 << 32 | bounds << 32 >> 33 & 4294967295L;

        // For bounds with width 100 and height 60, the halves 50 and 30 are stored as 50.0f in the
        // high word and 30.0f in the low word.
        this.lastPointerSize = (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L;

        this.ensureAttached();

        if (this.isEnabled) {
            // The focus tracker is created and delegated to on the first pointer event while
            // enabled, and it is removed again in onDetach.
            if (this.focusTracker == null) {
                FocusTracker newTracker = new FocusTracker(this);
                this.delegate(newTracker);
                this.focusTracker = newTracker;
            }

            if (pass == PointerEventPass.Main) {
                int eventType = pointerEvent.type;

                // Only the main pass reacts, and only to event types 4 and 5, each of which
                // launches its own PointerLambda.
                if (eventType == 4) {
                    StringUtils.launch(getCoroutineScope(), null,
                            null, new PointerLambda(this, null, (byte) 0), 3);

                } else if (eventType == 5) {
                    StringUtils.launch(getCoroutineScope(), null,
                            null,
                            new PointerLambda(this, null, (byte) 1), 3);
                }
            }
        }

        // The delegate is created once and then gets every pointer event, whether or not the node
        // is enabled.
        if (this.delegate == null) {
            DelegateNode created = createDelegate();
            if (created != null) {
                delegate(created);
                this.delegate = created;
            }
        }

        DelegateNode delegateNode = this.delegate;
        if (delegateNode != null) {
            delegateNode.onPointerEvent(pointerEvent, pass, bounds);
        }
    }

    @Override
    public final boolean shouldMergeSemantics() {
        return true;
    }

    @Override
    public final void onAttach() {
        // When there is no caller source, attaching waits until a key or pointer event calls
        // ensureAttached.
        requestFocus();
        if (!this.needsInitialization) {
            ensureAttached();
        }
        if (this.isEnabled) {
            // The focus-change node is delegated to only while enabled; update adds or removes it
            // when isEnabled changes.
            delegate(this.focusChangeNode);
        }

    }

    @Override
    public void detachDelegate() {
        InteractionSource source = this.interactionSource;
        if (source != null) {
            final HoverInteraction hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                source.emit(new HoverExit(hoverInteraction));
            }
        }
        this.hoverInteraction = null;
        DelegateNode delegateNode = this.delegate;
        if (delegateNode != null) {
            delegateNode.detachDelegate();
        }
    }

    @Override
    public final void onDetach() {
        // Open presses are released before the source can be dropped, so observers of the source
        // receive releases for them.
        cancelInteractions();
        // A source this node created for itself is discarded, so the next attach makes a fresh
        // one; a source supplied by the caller is kept.
        if (this.previousInteractionSource == null) {
            this.interactionSource = null;
        }
        NodeCoordinator attachedHandle = this.attachedHandle;
        if (attachedHandle != null) {
            undelegate(attachedHandle);
        }

        this.attachedHandle = null;
        FocusTracker focusTracker = this.focusTracker;
        if (focusTracker != null) {
            undelegate(focusTracker);
        }
        this.focusTracker = null;

    }

    @Override
    public final void requestFocus() {
        // Only focus-tracked nodes dispatch the LambdaAction.
        if (this.isFocusTracked) {
            CoroutineDispatchers.execute(this, new LambdaAction(this, (byte) 0));
        }

    }

    @Override
    public final Object getNodeKey() {
        return this.nodeKey;
    }

    /**
     * Does nothing while a node is attached or when the chosen factory is null. Otherwise it
     * creates the source if it is missing, hands the source to focusChangeNode, and delegates to
     * the node the factory makes from it.
     */
    public final void ensureAttached() {
        if (this.attachedHandle == null) {
            FocusFactory factory;

            if (this.isFocusTracked) {
                factory = this.focusedFactory;
            } else {
                factory = this.unfocusedFactory;
            }

            if (factory != null) {
                InteractionSource source = this.interactionSource;
                if (source == null) {
                    source = new InteractionSource();
                    this.interactionSource = source;
                }

                this.focusChangeNode.attachInteractionSource(source);
                InteractionSource finalSource = this.interactionSource;


                NodeCoordinator handle = factory.create(finalSource);
                delegate(handle);
                this.attachedHandle = handle;
            }
        }
    }

    /**
     * An active StartPressLambda job is cancelled instead of emitting a release. Otherwise the
     * stored press is released by ReleaseLambda, along with a completion handler on the scope's
     * Job built from the same source and release, and the handler's handle is passed to the
     * lambda. In both cases the chosen field is cleared.
     */
    public final void cancelPress(boolean isDrag) {
        InteractionSource source = this.interactionSource;
        if (source != null) {
            boolean hasActiveJob = false;
            Job job = this.activeJob;
            if (job != null && job.isActive()) {
                hasActiveJob = true;
            }

            if (hasActiveJob) {
                job = this.activeJob;
                if (job != null) {
                    job.cancel(null);
                }
            } else {
                PressInteraction interaction;
                if (isDrag) {
                    interaction = this.dragInteraction;
                } else {
                    interaction = this.pressInteraction;
                }

                if (interaction != null) {
                    ProviderWrapper wrappedInteraction = new ProviderWrapper(interaction);
                    Job jobElement = (Job) ((ScopeImpl) getCoroutineScope()).context.get(JobKey.KEY);
                    DisposableHandle invokeOnCompletion = jobElement != null ? jobElement.invokeOnCompletion(new RunLambda(source, wrappedInteraction, (byte) 0)) : null;
                    StringUtils.launch(getCoroutineScope(), null, null, new ReleaseLambda(source, wrappedInteraction, invokeOnCompletion, null, (byte) 0), 3);
                }
            }

            if (isDrag) {
                this.dragInteraction = null;
            } else {
                this.pressInteraction = null;
            }
        }
    }

    /**
     * Like cancelPress, but an active job is cancelled and then followed by a CancelLambda that
     * gets the job, the last event position and the source; without an active job the stored press
     * goes to PressLambda.
     */
    public final void releaseOrCancelPress(long lastEventPos, boolean isGestureSwallowed) {
        InteractionSource source = this.interactionSource;
        if (source != null) {
            Job activeJob = this.activeJob;
            boolean hasActiveJob = activeJob != null && activeJob.isActive();

            if (hasActiveJob) {
                activeJob.cancel(null);
                StringUtils.launch(getCoroutineScope(), null, null, new CancelLambda(activeJob, lastEventPos, source, null, (byte) 0), 3);

            } else {
                PressInteraction targetInteraction;

                if (isGestureSwallowed) {
                    targetInteraction = this.dragInteraction;
                } else {
                    targetInteraction = this.pressInteraction;
                }

                if (targetInteraction != null) {
                    StringUtils.launch(getCoroutineScope(), null, null, new PressLambda(targetInteraction, source, null), 3);
                }
            }

            if (isGestureSwallowed) {
                this.dragInteraction = null;
            } else {
                this.pressInteraction = null;
            }
        }
    }

    /**
     * Compares each argument with the current value and records whether the attached factory node
     * must be rebuilt; a changed source first releases every open interaction on the old source.
     */
    public final void update(InteractionSource newSource, FocusFactory newFactory, boolean focusTracked,
                             boolean isEnabled, String newLabel, Role newRole,
                             Callback3 onKeyAction) {
        boolean shouldRecreate = false;
        if (!Objects2.equal(this.previousInteractionSource, newSource)) {
            cancelInteractions();
            this.previousInteractionSource = newSource;
            this.interactionSource = newSource;
            shouldRecreate = true;
        }

        if (!Objects2.equal(this.unfocusedFactory, newFactory)) {
            this.unfocusedFactory = newFactory;
            shouldRecreate = true;
        }

        // Turning focus tracking on requests focus at once, and a change in either direction
        // forces a rebuild because ensureAttached then picks a different factory.
        if (this.isFocusTracked != focusTracked) {
            this.isFocusTracked = focusTracked;
            if (focusTracked) {
                requestFocus();
            }
            shouldRecreate = true;
        }

        FocusChangeNode focusChangeNode = this.focusChangeNode;
        if (this.isEnabled != isEnabled) {
            if (isEnabled) {
                this.delegate(focusChangeNode);
            } else {
                this.undelegate(focusChangeNode);
                this.cancelInteractions();
            }
            Ranges.invalidateSemantics(this);
            this.isEnabled = isEnabled;
        }

        if (!Objects2.equal(this.label, newLabel)) {
            this.label = newLabel;
            Ranges.invalidateSemantics(this);
        }

        if (!Objects2.equal(this.role, newRole)) {
            this.role = newRole;
            Ranges.invalidateSemantics(this);
        }

        this.onKeyAction = onKeyAction;

        // needsInitialization tracks whether a caller source is missing. For example, when a
        // source arrives for a node that had none, it drops to false, and a rebuild is forced if
        // nothing is attached yet.
        boolean initializationDeferred = this.needsInitialization;
        if (initializationDeferred != (this.previousInteractionSource == null)) {
            initializationDeferred = this.previousInteractionSource == null;
            this.needsInitialization = initializationDeferred;
            // Attaching became possible and nothing is attached yet.
            if (!initializationDeferred && this.attachedHandle == null) {
                shouldRecreate = true;
            }
        }

        if (shouldRecreate) {
            NodeCoordinator target = this.attachedHandle;
            // A node still waiting for a caller source, with nothing attached, is left alone until
            // an event calls ensureAttached.
            if (target != null || !initializationDeferred) {
                if (target != null) {
                    this.undelegate(target);
                }
                this.attachedHandle = null;
                this.ensureAttached();
            }
        }

        // This runs last, so focusChangeNode gets the source that ensureAttached may have just
        // created.
        focusChangeNode.attachInteractionSource(this.interactionSource);
    }

    @Override
    public final void applySemantics(Sink sink) {
        Role role = this.role;
        if (role != null) {
            SemanticsSetters.setRole(sink, role.value);
        }
        String label = this.label;
        // The click action is always published with the current label; a disabled node also gets
        // the DISABLED marker in place of focus semantics.
        LambdaAction clickAction = new LambdaAction(this, (byte) 1);
        PropertyRef[] properties = SemanticsSetters.properties;
        sink.set(SemanticsActionKeys.ON_CLICK, new LabeledAction(label, clickAction));
        if (this.isEnabled) {
            this.focusChangeNode.applySemantics(sink);
        } else {
            sink.set(SemanticsKeys.DISABLED, UnitValue.INSTANCE);
        }
        onApplySemantics(sink);
    }

    /**
     * interactionSource also becomes the initial previousInteractionSource, so needsInitialization
     * starts true when no source is given.
     */
    public AbstractFocusableNode(InteractionSource interactionSource, FocusFactory unfocusedFactory,
                                 boolean isFocusTracked, boolean isEnabled, String label, Role role,
                                 Callback3 onKeyAction) {
        super();
        this.interactionSource = interactionSource;
        this.unfocusedFactory = unfocusedFactory;
        this.isFocusTracked = isFocusTracked;
        this.isEnabled = isEnabled;
        this.label = label;
        this.role = role;
        this.onKeyAction = onKeyAction;
        this.focusChangeNode = new FocusChangeNode(interactionSource, 0, new FunctionReference(1, this, AbstractFocusableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, (byte) 0));
        int id = IdConstants.ID;
        this.pressedKeys = new LongObjectMap(6);
        long lastInteractionTime = 0L;
        this.lastPointerSize = lastInteractionTime;
        InteractionSource previousInteractionSource = this.interactionSource;
        this.previousInteractionSource = previousInteractionSource;
        boolean noSource = false;
        if (previousInteractionSource == null) {
            noSource = true;
        }

        this.needsInitialization = noSource;
        this.nodeKey = DefaultNodeKey;
    }
}
