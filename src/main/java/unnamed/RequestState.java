/*
 * Mutable per-request record tied to a RequestOwner. handle routes a task result to the owner's
 * dispatch and falls back to IGNORED when there is no owner or dispatch returns null. reset
 * releases the owner, then clears the owner, subscription, cache and block references. Bit 32 of
 * flags marks the suspended state.
 */
package unnamed;

public class RequestState {
    public int flags;
    public Attachable attachable;
    public TwoArgFunction block;
    public int ordinal;
    public Subscription subscription;
    public Cache cache;
    public RequestOwner owner;

    public RequestState(RequestOwner requestOwner) {
        this.owner = requestOwner;
    }

    public final boolean isOwnerAttached() {
        if (this.owner != null) {
            Attachable attachable = this.attachable;
            // Needs both an owner and an attachable that reports attached; a null attachable
            // counts as detached.
            if (attachable != null ? attachable.isAttached() : false) {
                return true;
            }
        }
        return false;
    }

    public final HandleResult handle(Object taskResult) {
        HandleResult result = null;
        if (this.owner != null) {
            result = this.owner.dispatch(this, taskResult);
        }
        if (result == null) {
            return HandleResult.IGNORED;
        }
        return result;
    }

    public final void reset() {
        RequestOwner requestOwner;
        if (this.owner != null) {
            requestOwner = this.owner;
        } else {
            requestOwner = null;
        }
        if (requestOwner != null) {
            // Release happens before the owner is cleared; attachable, flags and ordinal are left
            // untouched by reset.
            requestOwner.release();
        }
        this.owner = null;
        this.subscription = null;
        this.cache = null;
        this.block = null;
    }

    public final void setSuspended(boolean z) {
        // Example: flags 5 becomes 37 when suspended; resuming ANDs with -33, which clears only
        // bit 32.
        this.flags = z ? this.flags | 32 : this.flags & -33;
    }
}
