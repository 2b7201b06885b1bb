/*
 * Marks a work entry as constrained only when its required network type is METERED, leaving state
 * tracking to TrackedConstraint and its tracker.
 */
package unnamed;

public final class NetworkMeteredController extends TrackedConstraint {
    static {
        LogTags.withPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override // unnamed.TrackedConstraint
    public final boolean hasConstraint(WorkEntry entry) {
        return entry.constraints.requiredNetwork == NetworkRequirement.METERED;
    }
}
