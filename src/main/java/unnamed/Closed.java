/*
 * Value type holding a possibly null cause; equality compares causes through Equality.areEqual,
 * and the hash is the cause's hash, or 0 when the cause is null.
 */
package unnamed;

public final class Closed extends FailureState {
   public final Throwable cause;

   public Closed(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Closed && Equality.areEqual(this.cause, ((Closed)other).cause)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Throwable cause = this.cause;
      int hash;
      if (cause != null) {
         hash = cause.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Closed(");
      // A null cause appends as the text null, which gives Closed(null).
      builder.append(this.cause);
      builder.append(')');
      return builder.toString();
   }
}
