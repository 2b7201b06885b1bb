/*
 * Arithmetic progression of ints with a non-zero step, where Ranges.lastElement normalizes the end
 * to the stored last value. Equality, hashing and emptiness depend only on start, last and step,
 * and StepIterator performs the iteration.
 */
package unnamed;

import java.util.Iterator;

public class IntProgression implements Iterable, Progression {
   public final int start;
   public final int last;
   public final int step;

   public IntProgression(int start, int end, int step) {
      if (step == 0) {
         Checks.reject("Step must be non-zero.");
         throw null;
      }
      // toString negates a negative step, and negating MIN_VALUE overflows back to MIN_VALUE.
      if (step == Integer.MIN_VALUE) {
         Checks.reject("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
         throw null;
      }
      this.start = start;
      this.last = Ranges.lastElement(start, end, step);
      this.step = step;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntProgression) {
         // Two empty progressions are equal whatever their bounds; only non-empty ones compare
         // fields.
         if (!this.isEmpty() || !((IntProgression)other).isEmpty()) {
            IntProgression progression = (IntProgression)other;
            if (this.start != progression.start || this.last != progression.last || this.step != progression.step) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Every empty progression hashes to -1, which keeps hashing consistent with equals.
      return this.isEmpty() ? -1 : (this.start * 31 + this.last) * 31 + this.step;
   }

   public boolean isEmpty() {
      if (this.step > 0) {
         // With step 2, a start of 3 and a last of 1 is empty; a negative step reverses the test.
         return this.start > this.last;
      }
      return this.start < this.last;
   }

   @Override
   public final Iterator iterator() {
      return new StepIterator(this.start, this.last, this.step);
   }

   @Override
   public String toString() {
      StringBuilder builder;
      if (this.step > 0) {
         builder = new StringBuilder();
         builder.append(this.start);
         builder.append("..");
         builder.append(this.last);
         builder.append(" step ");
         builder.append(this.step);
      } else {
         builder = new StringBuilder();
         builder.append(this.start);
         builder.append(" downTo ");
         builder.append(this.last);
         builder.append(" step ");
         // The descending form prints the step's magnitude, so step -2 prints as step 2.
         builder.append(-this.step);
      }

      return builder.toString();
   }
}
