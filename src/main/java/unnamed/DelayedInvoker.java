/*
 * Stores the arguments for a ScopeHelper.delayedContent call so it can run later as a two-argument
 * function. invoke casts its first argument to a Composer, sets the low bit of the stored flags
 * through ChangedFlags.update and forwards the delay, dispatcher and next function.
 */
package unnamed;

public final class DelayedInvoker implements BinaryFunction {
    public final long delayMillis;
    public final TextStyle2 dispatcher;
    public final BinaryFunction next;
    public final short flags;

    public DelayedInvoker(long j, TextStyle2 textStyle2, BinaryFunction function, int i) {
        this.delayMillis = j;
        this.dispatcher = textStyle2;
        this.next = function;
        this.flags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.update(this.flags | 1);
        ScopeHelper.delayedContent(this.delayMillis, this.dispatcher, this.next, composer, changed);
        return UnitValue.INSTANCE;
    }
}
