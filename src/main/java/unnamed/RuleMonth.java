/*
 * Immutable value key that pairs a rule id with a month start and is compared by both fields.
 */
package unnamed;

public final class RuleMonth {
   public final String ruleId;

   public final long monthStart;

   public RuleMonth(String ruleId, long monthStart) {
      // Throws NullPointerException on a null ruleId, so hashCode can dereference it without a
      // check.
      ruleId.getClass();
      this.ruleId = ruleId;
      this.monthStart = monthStart;
   }

   @Override
   public final String toString() {
      return "RuleMonth(ruleId=" + this.ruleId + ", monthStart=" + this.monthStart + ")";
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the id's hash plus Long.hashCode(monthStart); an id hashing to 1
      // with monthStart 0 gives 31.
      int result = this.ruleId.hashCode() * 31;
      return Long.hashCode(this.monthStart) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RuleMonth)) {
         return false;
      } else {
         RuleMonth that = (RuleMonth)other;
         if (!Arrangement.equal(this.ruleId, that.ruleId)) {
            return false;
         } else {
            return this.monthStart == that.monthStart;
         }
      }
   }
}
