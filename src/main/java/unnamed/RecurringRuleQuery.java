/*
 * Runs one of two RecurringRuleDao_Impl queries with the stored query text and DAO on the
 * connection it receives. kind 0 selects queryRawById, and any other kind selects queryActiveById.
 */
package unnamed;

import net.quasabex.expensetracker.data.local.RecurringRuleDao_Impl;

public final class RecurringRuleQuery implements ClickHandler {
   public final byte kind;
   public final String query;
   public final RecurringRuleDao_Impl dao;

   public RecurringRuleQuery(String query, RecurringRuleDao_Impl dao, byte kind) {
      this.kind = kind;
      this.query = query;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object arg) {
      // The cast comes before the switch, so every kind requires a connection.
      androidx.sqlite.SQLiteConnection row = (androidx.sqlite.SQLiteConnection)arg;
      switch (this.kind) {
         case 0:
            return RecurringRuleDao_Impl.queryRawById(this.query, this.dao, row);
         default:
            return RecurringRuleDao_Impl.queryActiveById(this.query, this.dao, row);
      }
   }
}
