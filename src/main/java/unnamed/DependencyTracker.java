/*
 * Keeps a tree of DependencyNode objects under a root group, with one path for each list of
 * targets passed to track, and sends change events through it. track walks down the tree, reusing
 * children whose target is equal and appending new nodes once no match is found, and can record
 * each touched node under the given key. dispatch, flush and removeTarget share the dispatching
 * flag: while a dispatch runs, flush and removal requests are only recorded, and dispatch carries
 * them out after its passes end.
 */
package unnamed;

import java.util.List;

public final class DependencyTracker {
    public final Owner owner;
    /**
     * Targets whose removal was asked for during a dispatch; dispatch removes them in order and
     * then empties the list.
     */
    public final ObjectList pendingRemovals;
    public final DependencyGroup groups;
    /**
     * True only while dispatch visits nodes; flush and removeTarget check it to put off their
     * work.
     */
    public boolean dispatching;
    /**
     * Scratch map from a key to the nodes that track touched for it. It is cleared at the end of
     * every track call.
     */
    public final LongKeyedMap dependenciesByKey;
    /**
     * These three flags record work asked for during a dispatch, and dispatch resets each one
     * before doing that work.
     */
    public boolean pendingFlush;
    public boolean pendingClear;
    public boolean pendingRemove;

    public DependencyTracker(Owner owner) {
        this.owner = owner;
        this.pendingRemovals = new ObjectList();
        this.groups = new DependencyGroup();
        this.dependenciesByKey = new LongKeyedMap(10);
    }

    /**
     * Adds the enabled targets in list order as a chain below the root, each a child of the one
     * before, and adds key j to every node on the path; disabled targets are skipped without
     * breaking the chain. Example: tracking [A, B] under key 1 and then [A, C] under key 2 leaves
     * root→A with children B and C, and A holds both keys. When z is true, the touched nodes are
     * collected per key and offered to the root's children afterwards.
     */
    public final void track(long j, List list, boolean z) {
        int size = list.size();
        DependencyGroup dependencyGroup2 = this.groups;
        // i stays 1 while the walk follows existing nodes. Once a target has no matching child it
        // drops to 0, and every later target gets a new node, because a new node has no children
        // to match.
        int i = 1;
        for (int index = 0; index < size; index++) {
            DependencyTarget dependencyTarget = (DependencyTarget) list.get(index);
            if (dependencyTarget.enabled) {
                // Each enabled target gets a fresh TargetAction tied to this tracker, even when an
                // existing node is reused.
                dependencyTarget.action = new TargetAction(this, dependencyTarget, (byte) 5);
                if (i != 0) {
                    // Look for a child of the current group that already tracks this target.
                    ItemArray children = dependencyGroup2.items;
                    Object[] childArray = children.array;
                    int childCount = children.count;
                    DependencyNode containTarget = null;
                    for (int k = 0; k < childCount; k++) {
                        DependencyNode candidate = (DependencyNode) childArray[k];
                        if (candidate.target.equals(dependencyTarget)) {
                            containTarget = candidate;
                            break;
                        }
                    }
                    if (containTarget != null) {
                        containTarget.matched = true;
                        containTarget.keys.add(j);
                        if (z) {
                            // The list for a key is created the first time a node is recorded
                            // under it.
                            ObjectList objectList = (ObjectList) this.dependenciesByKey.get(j);
                            if (objectList == null) {
                                objectList = new ObjectList();
                                this.dependenciesByKey.put(j, objectList);
                            }
                            objectList.add(containTarget);
                        }
                        // Descend into the matched child so the next target is searched among its
                        // children.
                        dependencyGroup2 = containTarget;
                    } else {
                        i = 0;
                    }
                }
                if (i == 0) {
                    DependencyNode dependencyNode = new DependencyNode(dependencyTarget);
                    dependencyNode.keys.add(j);
                    if (z) {
                        ObjectList objectList2 = (ObjectList) this.dependenciesByKey.get(j);
                        if (objectList2 == null) {
                            objectList2 = new ObjectList();
                            this.dependenciesByKey.put(j, objectList2);
                        }
                        objectList2.add(dependencyNode);
                    }
                    ItemArray itemArray = dependencyGroup2.items;
                    itemArray.add(dependencyNode);
                    DependencyNode dependencyNode2 = dependencyNode;
                    dependencyGroup2 = dependencyNode2;
                }
            }
        }
        // After the walk, each recorded key and its node list go through processKey on every child
        // of the root.
        if (z) {
            long[] jArr = this.dependenciesByKey.keys;
            Object[] objArr = this.dependenciesByKey.values;
            long[] jArr2 = this.dependenciesByKey.controls;
            // length is the index of the last control word read; the loop below stops at that
            // group.
            int length = jArr2.length - 2;
            if (length >= 0) {
                int i2 = 0;
                // Walks the occupied slots of each 8-slot control group of the map.
                while (true) {
                    long j3 = jArr2[i2];
                    if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i3 is 8 for every group before the last and 7 for the last one, where i2
                        // == length gives (~0) >>> 31 = 1. The break after the inner loop ends the
                        // walk at that group.
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // Only slots whose control byte is below 128 are handled. Slot index
                            // is group * 8 + offset, which addresses the parallel keys and values
                            // arrays.
                            if ((j3 & 255) < 128) {
                                int i5 = (i2 << 3) + i4;
                                long j4 = jArr[i5];
                                ObjectList objectList3 = (ObjectList) objArr[i5];
                                ItemArray itemArray2 = this.groups.items;
                                Object[] nodes = itemArray2.array;
                                int nodeCount = itemArray2.count;
                                for (int i6 = 0; i6 < nodeCount; i6++) {
                                    ((DependencyNode) nodes[i6]).processKey(j4, objectList3);
                                }
                            }
                            // Shift the next slot's control byte into the low 8 bits.
                            j3 >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // Cleared whether or not z was set, so keys never carry over between calls.
        this.dependenciesByKey.clear();
    }

    /**
     * Returns false without visiting children when the root group does not match the event.
     * Otherwise every root child gets dispatchTo and then refresh, and the result is true if any
     * of those calls returned true; neither loop stops early.
     */
    public final boolean dispatch(ChangeEvent changeEvent, boolean z) {
        DependencyGroup dependencyGroup = this.groups;
        ItemArray itemArray = dependencyGroup.items;
        if (!dependencyGroup.matches((ChangeSource) changeEvent.source, this.owner, changeEvent, z)) {
            return false;
        }
        boolean z2 = true;
        // Set before children are visited, so a flush or removeTarget made from inside a child is
        // only recorded.
        this.dispatching = true;
        Object[] objArr = itemArray.array;
        int i = itemArray.count;
        boolean z3 = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (((DependencyNode) objArr[i2]).dispatchTo(changeEvent, z)) {
                z3 = true;
            } else if (!z3) {
                z3 = false;
            } else {
                z3 = true;
            }
        }
        Object[] objArr2 = itemArray.array;
        int i3 = itemArray.count;
        boolean z4 = false;
        for (int i4 = 0; i4 < i3; i4++) {
            if (((DependencyNode) objArr2[i4]).refresh(changeEvent)) {
                z4 = true;
            } else if (!z4) {
                z4 = false;
            } else {
                z4 = true;
            }
        }
        // finish runs only after both passes over the children.
        dependencyGroup.finish(changeEvent);
        if (!z4 && !z3) {
            z2 = false;
        }
        // Cleared before the deferred work so that removeTarget and flush below run at once
        // instead of being put off again.
        this.dispatching = false;
        boolean z5 = this.pendingRemove;
        if (z5) {
            this.pendingRemove = false;
            ObjectList objectList = this.pendingRemovals;
            int size = objectList.count;
            for (int i5 = 0; i5 < size; i5++) {
                removeTarget((DependencyTarget) objectList.get(i5));
            }
            objectList.clear();
        }
        if (this.pendingFlush) {
            this.pendingFlush = false;
            flush();
        }
        if (this.pendingClear) {
            this.pendingClear = false;
            dependencyGroup.items.clear();
        }
        return z2;
    }

    /**
     * When no dispatch is running, resets every root child and then clears the root's children
     * unless pendingClear is set. During a dispatch it only sets pendingFlush, which dispatch acts
     * on afterwards.
     */
    public final void flush() {
        if (this.dispatching) {
            this.pendingFlush = true;
            return;
        }
        DependencyGroup dependencyGroup = this.groups;
        ItemArray itemArray = dependencyGroup.items;
        Object[] objArr = itemArray.array;
        int i = itemArray.count;
        for (int i2 = 0; i2 < i; i2++) {
            ((DependencyNode) objArr[i2]).reset();
        }
        boolean z = this.pendingClear;
        if (z) {
            this.pendingClear = true;
        } else {
            dependencyGroup.items.clear();
        }
    }

    /**
     * Depth-first search from the root, using the root group's stack as the work list. Every node
     * whose target equals the argument is removed from its parent and reset, and its children are
     * not searched. Other nodes are pushed so their children are searched, and i advances only
     * when the node is kept.
     */
    public final void removeTarget(DependencyTarget dependencyTarget) {
        if (this.dispatching) {
            this.pendingRemove = true;
            this.pendingRemovals.add(dependencyTarget);
            return;
        }
        DependencyGroup dependencyGroup = this.groups;
        ObjectList objectList = dependencyGroup.stack;
        objectList.clear();
        objectList.add(dependencyGroup);
        while (objectList.isNotEmpty()) {
            DependencyGroup dependencyGroup2 = (DependencyGroup) objectList.removeAt(objectList.count - 1);
            int i = 0;
            while (i < dependencyGroup2.items.count) {
                DependencyNode dependencyNode = (DependencyNode) dependencyGroup2.items.array[i];
                if (dependencyNode.target.equals(dependencyTarget)) {
                    dependencyGroup2.items.remove(dependencyNode);
                    dependencyNode.reset();
                } else {
                    objectList.add(dependencyNode);
                    i++;
                }
            }
        }
    }
}
