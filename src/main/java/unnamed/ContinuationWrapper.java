/*
 * Holds the suspended state of a rule deletion in the repository. On resume it records the result,
 * sets the sign bit of label and calls deleteRule again, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public String id;
    public Object value;
    public int label;
    public final RecurringRuleRepository repository;

    public ContinuationWrapper(RecurringRuleRepository recurringRuleRepository, ContinuationFrame continuation) {
        super(continuation);
        this.repository = recurringRuleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteRule(null, this);
    }
}
