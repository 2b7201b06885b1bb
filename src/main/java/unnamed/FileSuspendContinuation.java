/*
 * Holds resume state for nt5.O; x stores the incoming result, sets the sign bit of label and
 * re-enters nt5.O with this object.
 */
package unnamed;

import java.io.File;

// Continuation state for the suspending call nt5.O
public final class FileSuspendContinuation extends mk0 {
    public File file;
    public Object result;
    public int label;

    public FileSuspendContinuation(lk0 completion) {
        super(completion);
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return nt5.O(null, null, this);
    }
}
