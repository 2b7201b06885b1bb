// Stand-ins for WorkManager's constraint internals (work-runtime keeps them internal) under the
// names the app's copy of NetworkMeteredController uses: ConstraintController
// (TrackedConstraint), ConstraintTracker (StateTracker), WorkSpec (WorkEntry) with its
// constraints, NetworkType (NetworkRequirement) and Logger.tagWithPrefix (LogTags).
package unnamed

enum class NetworkRequirement { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

class WorkConstraints(@JvmField val requiredNetwork: NetworkRequirement)

class WorkEntry(@JvmField val id: String, @JvmField val constraints: WorkConstraints)

/** Tracks a state (the network's) that constraints are checked against. */
interface StateTracker

/** A constraint on work: hasConstraint says whether a work item has it. */
abstract class TrackedConstraint(@JvmField val tracker: StateTracker) {
    abstract fun hasConstraint(entry: WorkEntry): Boolean
}

object LogTags {
    /** WorkManager's log tag: "WM-" and the tag, cut to 23 characters. */
    @JvmStatic fun withPrefix(tag: String): String = ("WM-$tag").take(23)
}
