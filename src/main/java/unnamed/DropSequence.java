/*
 * Lazy sequence view that skips the first count elements of source and iterates through
 * SkippingIndexedIterator.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements ElementSequence, Counted {
   public final ElementSequence source;
   public final int count;

   public DropSequence(ElementSequence source, int count) {
      this.source = source;
      this.count = count;
      // A negative count is rejected after the fields are set.
      if (count < 0) {
         Checks.rejectValue(count, 46, "count must be non-negative, but was ");
         throw null;
      }
   }

   @Override
   public final ElementSequence drop(int n) {
      // Drops merge: count 3 then drop(2) gives count 5 over source. An overflowing sum instead
      // wraps this view.
      int total = this.count + n;
      return total < 0 ? new DropSequence(this, n) : new DropSequence(this.source, total);
   }

   @Override
   public final Iterator iterator() {
      return new SkippingIndexedIterator(this);
   }
}
