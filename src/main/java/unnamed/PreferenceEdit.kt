package unnamed

import kotlin.coroutines.Continuation

/**
 * SuspendTask's kinds 10 and 11 (the theme's and the ledger mode's DataStore edits) and 12 (the
 * update check's) under the name UpdateChecker calls.
 * It stands in until SuspendTask.java can join the build (its kinds 2, 4 and 6 need the class
 * ExpenseSyncCoroutine, DispatchTask2 and WorkItem to compile); then UpdateChecker's call points
 * at SuspendTask and this file goes.
 */
class PreferenceEdit(
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val input: Any,
) : ko1 {

    override fun C(a: Any?, b: Any?): Any? {
        val preferences = a as bb3
        if (kind.toInt() == 10) preferences.d(AppSettings.choiceKey, (input as SettingChoice).code)
        if (kind.toInt() == 11) preferences.d(AppSettings.optionKey, (input as SettingOption).code)
        if (kind.toInt() != 12) return yh5.a
        val release = input as ReleaseInfo
        preferences.d(UpdateChecker.checkedAtKey, System.currentTimeMillis())
        preferences.d(UpdateChecker.latestCodeKey, release.versionCode)
        preferences.d(UpdateChecker.latestNameKey, release.versionName)
        preferences.d(UpdateChecker.latestDateKey, release.date)
        // Without notes the stored note is removed, so no note of an earlier release remains.
        preferences.d(UpdateChecker.latestNoteKey, release.notes.firstOrNull())
        return yh5.a
    }
}
