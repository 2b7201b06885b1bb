/*
 * Iterator with two modes, chosen by the constructor. Mode 0 is built from a DropSequence and
 * skips the first count elements of its source lazily, on the first hasNext or next call, then
 * passes elements through. Mode 1 wraps an iterator and pairs each element with a running index
 * from 0 as an IndexedItem. Both modes reject remove.
 */
package unnamed;

import java.util.Iterator;

public final class SkippingIndexedIterator implements Iterator, Progression {
    public final Iterator iterator;
    public int remaining;


public final byte mode;
    public SkippingIndexedIterator(DropSequence skipSequence) {

      this.mode = 0;


        this.iterator = skipSequence.source.iterator();
        this.remaining = skipSequence.count;
    }

    public SkippingIndexedIterator(Iterator iterator) {
  this.mode = 1;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {

        byte mode = this.mode;
        Iterator iterator = this.iterator;

        switch (mode) {
            case 0:
        // Each skipped element decrements remaining, so later calls skip nothing; if the source
        // runs out first, hasNext returns false.
        while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.remaining--;
                }
                return iterator.hasNext();
            default:
        return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {

        byte mode = this.mode;
        Iterator iterator = this.iterator;

        switch (mode) {
            case 0:
        while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.remaining--;
                }
                return iterator.next();
            default:
        // In this mode remaining serves as the next index and starts at 0, since the constructor
        // leaves it unset. Past Integer.MAX_VALUE it turns negative and the overflow error is
        // thrown.
        int i = this.remaining;
                this.remaining = i + 1;
                if (i < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw null;
                }
                return new IndexedItem(i, iterator.next());
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
