/*
 * Static helpers that always throw, each with its message; the Void-returning and generic variants
 * let a call stand where an expression needs a value.
 */
package unnamed;

public abstract class Failures {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * Declared to return Void but never returns normally.
    */
   public static final Void throwIllegalArgumentAsVoid(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void throwIllegalStateAsVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Throws Kotlin's exhaustiveness and Nothing-value exceptions.
    */
   public static final void noWhenBranchMatched() {
      throw new kotlin.NoWhenBranchMatchedException();
   }

   public static final void nothingValue() {
      throw new kotlin.KotlinNothingValueException();
   }

   /** Throws an IllegalStateException; typed to stand wherever a value is expected. */
   public static final <T> T stateFailure(String message) {
      throw new IllegalStateException(message);
   }

   public static final void argumentFailure(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void unsupportedValue(String message) {
      throw new UnsupportedOperationException(message);
   }
}
