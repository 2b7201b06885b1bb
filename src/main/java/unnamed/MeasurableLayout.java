/*
 * Measures the host's children with the host's measurer, answers intrinsic-size queries from the
 * owner scope's measure policy, and hit-tests children from the last layer item to the first.
 * Alignment-line queries go to an optional DelegateNode when one exists; otherwise a measure pass
 * is forced and the recorded value is looked up. The constructor links a LayoutDelegate back to
 * this wrapper. delegateNode is created either at construction or later through ensureDelegate.
 */
package unnamed;

// Innermost layout wrapper of a node: measures, places and hit-tests the node's children.
public final class MeasurableLayout extends MeasureNodeBase {
    public final LayoutDelegate layoutDelegate;
    public DelegateNode delegateNode;

    /**
     * Built once in the static initializer and shared by every instance: the outline color from
     * Palette, stroke width 1, and style value 1 set through setStyle.
     */
    public static final Paint defaultStyle;

    static {
        Paint p = ModifierUtils.createPaint();
        p.setColor(Palette.outline);
        p.setStrokeWidth(1.0F);
        p.setStyle(1);
        defaultStyle = p;
    }

    public MeasurableLayout(LayoutNode node) {
        super(node);
        // Each wrapper gets its own LayoutDelegate with kindFlags cleared and owner pointing back
        // at this wrapper, so the object returned by getLayoutDelegate can reach this layout.
        LayoutDelegate delegate = new LayoutDelegate();
        delegate.kindFlags = 0;
        this.layoutDelegate = delegate;
        this.layoutDelegate.owner = this;
        // A DelegateNode exists from the start only when the host already has a delegateRef;
        // otherwise the field stays null until ensureDelegate runs, and getDelegate returns null
        // until then.
        this.delegateNode = node.delegateRef != null ? new DelegateNode(this) : null;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        // Intrinsic queries do not measure this wrapper. All four ask the owner scope's
        // ColumnMeasurePolicy, passing the scope node's density, its child measurables and the
        // given height or width.
        OwnerScope scope = this.host.ownerScope();
        ColumnMeasurePolicy policy = scope.getMeasurePolicy();
        LayoutNode owningNode = (LayoutNode) scope.layoutNode;
        return policy.maxIntrinsicWidth(owningNode.nodeState.density, owningNode.childMeasurables(), height);
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegateNode == null) {
            this.delegateNode = new DelegateNode(this);
        }
    }

    @Override
    public final DelegateNodeBase getDelegate() {
        return this.delegateNode;
    }

    @Override
    public final ChainNode getLayoutDelegate() {
        return this.layoutDelegate;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        OwnerScope scope = this.host.ownerScope();
        ColumnMeasurePolicy policy = scope.getMeasurePolicy();
        LayoutNode owningNode = (LayoutNode) scope.layoutNode;
        return policy.minIntrinsicWidth(owningNode.nodeState.density, owningNode.childMeasurables(), height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        OwnerScope scope = this.host.ownerScope();
        ColumnMeasurePolicy policy = scope.getMeasurePolicy();
        LayoutNode owningNode = (LayoutNode) scope.layoutNode;
        return policy.maxIntrinsicHeight(owningNode.nodeState.density, owningNode.childMeasurables(), width);
    }

    @Override
    public final void hitTestChildren(HitTestScope isInLayer, long pointerPosition, HitTestResult hitTestResult, int hitTestSource, boolean isTouchEvent) {
        LayoutNode host = this.host;
        boolean contains = isInLayer.contains(host);
        // hit becomes true when the layer contains the host and the pointer is within the size, or
        // when the pointer is outside it, the source is 1 and the distance is finite.
        boolean hit = false;
        if (contains) {
            if (!hasSize(pointerPosition)) {
                // Outside the bounds, source 1 still hits when the distance to them is finite.
                if (hitTestSource == 1 && Float.isFinite(distance(pointerPosition, sizeOf()))) {
                    // In that out-of-bounds case every child added below receives isTouchEvent as
                    // false.
                    isTouchEvent = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            // depth is saved before the loop and written back after it, so child additions leave
            // hitTestResult.depth as it was on entry.
            int depth = hitTestResult.depth;
            LayerList layers = host.layers();
            Object[] items = layers.items;
            // Children are visited from the last item to the first and only attached ones are
            // added. The loop stops once the result bits show negative distance, in-layer and not
            // expanded, and isHit is false for that child.
            for (int i = layers.size - 1; i >= 0; --i) {
                LayoutNode layoutNode = (LayoutNode) items[i];
                if (layoutNode.isAttached()) {
                    isInLayer.add(layoutNode, pointerPosition, hitTestResult, hitTestSource, isTouchEvent);
                    long bits = hitTestResult.bits();
                    if (PointerMath.distance(bits) < 0.0F && PointerMath.isInLayer(bits) && !PointerMath.isExpanded(bits)
                            && !isInLayer.isHit(hitTestResult, layoutNode)) {
                        break;
                    }
                }
            }
            hitTestResult.depth = depth;
        }
    }

    @Override
    public final Placeable measure(long constraints) {
        // measureInternal runs with the constraints first. Every child's usage is then reset to
        // NotUsed before the measurer runs, and finishMeasure comes only after the measured size
        // is stored.
        this.measureInternal(constraints);
        LayoutNode host = this.host;
        LayerList children = host.children();
        Object[] items = children.items;
        int size = children.size;
        for (int i = 0; i < size; ++i) {
            ((LayoutNode) items[i]).layoutState.owner.usage = Available.NotUsed;
        }
        this.setMeasuredSize(host.measurer.measure(this, host.childMeasurables(), constraints));
        this.finishMeasure();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        OwnerScope scope = this.host.ownerScope();
        ColumnMeasurePolicy policy = scope.getMeasurePolicy();
        LayoutNode owningNode = (LayoutNode) scope.layoutNode;
        return policy.minIntrinsicHeight(owningNode.nodeState.density, owningNode.childMeasurables(), width);
    }

    @Override
    public final int getAlignmentLine(AlignmentLine line) {
        // With a DelegateNode present the query is forwarded and nothing else is touched;
        // otherwise the owner's tracker is marked and a measure is forced.
        DelegateNode delegate = this.delegateNode;
        if (delegate != null) {
            return delegate.getAlignmentLine(line);
        }
        MeasureTracker delegateLayout = this.host.layoutState.owner;
        AlignmentTracker scopeContext = delegateLayout.alignments;
        // When no pass is in progress, a Measuring status marks the alignments dirty and, if they
        // are pending, sets both pending marks; any other status only sets queued.
        if (!delegateLayout.inProgress) {
            if (delegateLayout.state.status == LayoutState.Measuring) {
                scopeContext.dirty = true;
                if (scopeContext.pending) {
                    delegateLayout.markPending = true;
                    delegateLayout.markPendingAlt = true;
                }
            } else {
                scopeContext.queued = true;
            }
        }
        MeasurePass outerScope = delegateLayout.rootPass();
        // The root pass flag is forced true only while measureNow runs and is then restored to its
        // saved value.
        boolean saved = outerScope.flag;
        outerScope.flag = true;
        delegateLayout.measureNow();
        outerScope.flag = saved;
        Integer productValue = (Integer) scopeContext.lines.get(line);
        // A line missing from the map returns Integer.MIN_VALUE instead of null.
        return productValue != null ? productValue : Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, Callback1 layerBlock) {
        this.placeSelf(position, zIndex, layerBlock, null);
        // If placeSelf leaves the wrapper unplaced, the owner tracker is asked for a placement
        // update.
        if (!this.isPlaced) {
            this.host.layoutState.owner.requestPlacementUpdate();
        }
    }
}
