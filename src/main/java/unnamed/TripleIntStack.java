/*
 * Growable int stack filled with single values, offset triples or quads, plus a quicksort over
 * three-int groups. size is both the count and the next free index. Every push calls
 * ensureCapacity before it writes and advances size.
 */
package unnamed;

import java.util.Arrays;

public final class TripleIntStack {
    public int[] data;
    public int size;

    /**
     * Returns the top value without removing it, or fallback when size is 0.
     */
    public final int peekOr(int fallback) {
        int top = this.size - 1;
        int[] stack = this.data;
        return top >= 0 ? stack[top] : fallback;
    }

    /**
     * The caller must ensure size is above 0. On an empty stack, data[-1] throws
     * ArrayIndexOutOfBoundsException and size stays 0.
     */
    public final int pop() {
        int[] stack = this.data;
        int top = this.size;
        int value = stack[top - 1];
        this.size = top - 1;
        return value;
    }

    public final void push(int v) {
        ensureCapacity(this.size);
        this.data[this.size++] = v;
    }

    /**
     * Stores start and end shifted by offset, then offset itself. For example, (2, 5, 10) pushes
     * 12, 15 and 10.
     */
    public final void pushOffsetTriple(int start, int end, int offset) {
        // The array is grown at most once per push, by at least doubling.
        ensureCapacity(this.size + 3);
        int[] stack = this.data;
        stack[this.size] = start + offset;
        stack[this.size + 1] = end + offset;
        stack[this.size + 2] = offset;
        this.size += 3;
    }

    public final void pushQuad(int v0, int v1, int v2, int v3) {
        ensureCapacity(this.size + 4);
        int[] stack = this.data;
        stack[this.size] = v0;
        stack[this.size + 1] = v1;
        stack[this.size + 2] = v2;
        stack[this.size + 3] = v3;
        this.size += 4;
    }

    // Grows the array once, at least doubling it and past bound, when bound reaches its length.
    private void ensureCapacity(int bound) {
        if (bound >= this.data.length) {
            // For example, length 10 with bound 13 grows to max(20, 14) = 20, and an empty array
            // grows straight to bound + 1.
            this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, bound + 1));
        }
    }

    /**
     * Sorts the triples starting at from through the one starting at to, so to - from must be a
     * multiple of 3. Triples are ordered by first value, ties go by second value, and the third
     * value moves with its triple. The triple at to is the pivot, p marks the last triple at or
     * below it, and the final swap puts the pivot at p + 3.
     */
    public final void sortRange(int from, int to) {
        if (from < to) {
            int p = from + -3;
            for (int i = from; i < to; i += 3) {
                if (this.data[i] < this.data[to] || this.data[i] == this.data[to] && this.data[i + 1] <= this.data[to + 1]) {
                    p += 3;
                    swapTriples(p, i);
                }
            }
            swapTriples(p + 3, to);
            // Recurses on the triples left of the pivot and on those from p + 6 through to. Keys
            // equal to the pivot end up in the left part.
            sortRange(from, p);
            sortRange(p + 6, to);
        }
    }

    public void swapTriples(int indexA, int indexB) {
        int tmp = this.data[indexA];
        this.data[indexA] = this.data[indexB];
        this.data[indexB] = tmp;
        tmp = this.data[indexA + 1];
        this.data[indexA + 1] = this.data[indexB + 1];
        this.data[indexB + 1] = tmp;
        tmp = this.data[indexA + 2];
        this.data[indexA + 2] = this.data[indexB + 2];
        this.data[indexB + 2] = tmp;
    }

    public TripleIntStack(int initialCapacity) {
        this.data = new int[initialCapacity];
    }

    public TripleIntStack() {
        this.data = new int[10];
    }
}
