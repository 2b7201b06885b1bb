/*
 * Reads the inputs by position: index 0 the preferences, 1 the checking flag, 2 the failed flag,
 * so the combine feeding it must keep that order.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Combines the stored release, the checking flag and the failed flag into an [UpdateState]. */
class UpdateStateCombiner(
    @Suppress("UNUSED_PARAMETER") checker: UpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Array<Any?>) -> UpdateState {

    override suspend fun invoke(values: Array<Any?>): UpdateState {
        val prefs = values[0] as Preferences
        // Installed code 2: a stored 3 gives a release, a stored 2 or none gives null.
        val code = prefs[UpdateChecker.latestCodeKey.key] as Int?
        val available = if (code != null && code > INSTALLED_VERSION_CODE) {
            // Name and date must be stored with the code; the note gives an empty or one-item
            // list.
            ReleaseInfo(
                code,
                prefs[UpdateChecker.latestNameKey.key] as String,
                prefs[UpdateChecker.latestDateKey.key] as String,
                listOfNotNull(prefs[UpdateChecker.latestNoteKey.key] as String?),
            )
        } else {
            null
        }
        return UpdateState(values[1] as Boolean, available, prefs[UpdateChecker.checkedAtKey.key] as Long?, values[2] as Boolean)
    }

    companion object {
        /** The installed versionCode, as UpdateChecker logs it. */
        const val INSTALLED_VERSION_CODE = 2
    }
}
