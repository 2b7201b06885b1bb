/*
 * Keeps the locals of a suspended receipt upload across suspension points: the label, a key set,
 * an iterator, the current receipt entity, two counters and the last result. On resume it stores
 * the result, sets the sign bit of state and calls uploadReceipts again with itself as the
 * continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import net.quasabex.expensetracker.data.local.ReceiptEntity;

public final class ReceiptContinuation extends ContinuationFrame {

    public String label;
    public Set keys;
    public Iterator iterator;
    public ReceiptEntity item;
    public int seen;
    public int batchSize;
    public Object result;
    public int state;
    public final ReceiptSyncManager owner;

    public ReceiptContinuation(ReceiptSyncManager owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.uploadReceipts(null, this);
    }
}
