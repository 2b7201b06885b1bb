/*
 * Continuation object for RecurringRuleRepository.updateRule. Its typed fields can carry values
 * across a suspension, label holds the resume state, and result holds the value the call resumes
 * with.
 */
package unnamed;

import java.time.LocalDate;

import net.quasabex.expensetracker.data.local.PaymentMethod;
import net.quasabex.expensetracker.data.local.TxKind;

public final class SaveTransactionContinuation extends mk0 {
    public int label;
    public String L$0;
    public String L$1;
    public TxKind L$2;
    public String L$3;
    public PaymentMethod L$4;
    public LocalDate L$5;
    public Boolean L$6;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public final RecurringRuleRepository this$0;

    public SaveTransactionContinuation(RecurringRuleRepository recurringRuleRepository, mk0 continuation) {
        super(continuation);
        this.this$0 = recurringRuleRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming from a suspension
        this.label |= Integer.MIN_VALUE;
        // updateRule is re-entered with this object as its continuation and null or zero for every
        // other argument.
        return this.this$0.updateRule(null, null, null, 0L, null, null, 0, 0, null, null, this);
    }
}
