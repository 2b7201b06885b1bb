package unnamed

import kotlin.coroutines.Continuation

/**
 * SuspendTask's kind 12 (the update check's DataStore edit) under the name UpdateChecker calls.
 * It stands in until SuspendTask.java can join the build (its kinds 2, 4 and 6 need the class
 * ExpenseSyncCoroutine, DispatchTask2 and WorkItem to compile); then UpdateChecker's call points
 * at SuspendTask and this file goes.
 */
class PreferenceEdit(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val release: ReleaseInfo,
) : ko1 {

    override fun C(a: Any?, b: Any?): Any? {
        val preferences = a as bb3
        preferences.d(UpdateChecker.checkedAtKey, System.currentTimeMillis())
        preferences.d(UpdateChecker.latestCodeKey, release.versionCode)
        preferences.d(UpdateChecker.latestNameKey, release.versionName)
        preferences.d(UpdateChecker.latestDateKey, release.date)
        // Without notes the stored note is removed, so no note of an earlier release remains.
        preferences.d(UpdateChecker.latestNoteKey, release.notes.firstOrNull())
        return yh5.a
    }
}
