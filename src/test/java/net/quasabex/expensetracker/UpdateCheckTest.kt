/*
 * Tests the update check that MainActivity.onStart launches, against a ReleaseManifestServer
 * serving a file in a temporary folder. start points the checker's manifest-URL property at that
 * server and takes the checker from the container's updateCheckerFlow. Each check is launched in
 * the checker's own scope and joined; checkOnStart then derives the state Settings should show
 * from the stored preferences and the checker's update value, and waits for stateFlow to reach it.
 * The tests then compare that state with DataStore and with the requests the server logged.
 */
package net.quasabex.expensetracker

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import releases.ReleaseManifestServer
import unnamed.AppStorage
import unnamed.StringUtils
import unnamed.UpdateCheckLambda
import unnamed.UpdateChecker
import unnamed.UpdateState
import unnamed.UpdateStateCombiner

/** The update check as MainActivity.onStart launches it, against the release-manifest stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * Gives each test its own manifest file, so what one test writes never reaches the next.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var manifest: File
    private lateinit var server: ReleaseManifestServer
    private lateinit var checker: UpdateChecker

    @Before
    fun start() {
        // The file starts out empty; every test writes it or deletes it before a check.
        manifest = folder.newFile("version.json")
        server = ReleaseManifestServer(manifest)
        System.setProperty(UpdateChecker.MANIFEST_URL_PROPERTY, server.url)
        // One checker is read once and used by every check in the test.
        checker = (RuntimeEnvironment.getApplication() as ExpenseTrackerApp).getContainer().updateCheckerFlow.value
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(UpdateChecker.MANIFEST_URL_PROPERTY)
    }

    /**
     * For a single-digit code the code also sets versionName "1.<code>" and the month of the date;
     * the notes become a JSON array, empty when none are given.
     */
    private fun release(code: Int, vararg notes: String) =
        """{"versionCode": $code, "versionName": "1.$code", "date": "2025-0$code-01", "notes": [${notes.joinToString { "\"$it\"" }}]}"""

    /**
     * Starts the check in the checker's own scope and returns its Job, so a caller can join it or
     * let it run.
     */
    private fun launchCheck(): Job = StringUtils.launch(checker.scope, null, null, UpdateCheckLambda(3, null, checker), 3)

    /**
     * Reads one snapshot of the stored preferences.
     */
    private fun stored(): Preferences = runBlocking { AppStorage.dataStore(RuntimeEnvironment.getApplication()).data.first() }

    /** Runs a check as onStart does; returns what Settings shows once the state has caught up with it. */
    private fun checkOnStart(): UpdateState = runBlocking {
        launchCheck().join()
        // The expected state is built from what is now stored; waiting for stateFlow to equal it
        // confirms the flow has caught up with the finished check.
        val settled = UpdateStateCombiner(checker, null).invoke(arrayOf(stored(), false, checker.updateFlow.value))
        withTimeout(10_000) { checker.stateFlow.first { it == settled } } as UpdateState
    }

    @Test
    fun higherVersionIsReportedAndStoredLowerIsNot() {
        manifest.writeText(release(7, "Faster sync", "Fixes"))
        val update = checkOnStart()
        // One request per check, sent with a no-cache header.
        assertEquals(listOf("GET /version.json Cache-Control: no-cache"), server.requests)
        assertEquals(7, update.available!!.versionCode)
        // Only the first note is kept in the reported release.
        assertEquals(listOf("1.7", "2025-07-01", listOf("Faster sync")), update.available!!.run { listOf(versionName, date, notes) })
        assertFalse(update.failed)
        val prefs = stored()
        assertEquals(7, prefs[intPreferencesKey("update_latest_code")])
        assertEquals("Faster sync", prefs[stringPreferencesKey("update_latest_note")])
        // The reported check time is the one stored.
        assertEquals(update.checkedAt, prefs[androidx.datastore.preferences.core.longPreferencesKey("update_checked_at")])

        manifest.writeText(release(1))
        val none = checkOnStart()
        // A lower code offers no update, yet the stored code still becomes 1.
        assertNull(none.available)
        assertFalse(none.failed)
        assertEquals(1, stored()[intPreferencesKey("update_latest_code")])
        // A release without notes leaves no note of the earlier one.
        assertNull(stored()[stringPreferencesKey("update_latest_note")])
    }

    @Test
    fun serverErrorOrTextThatIsNoManifestFails() {
        manifest.delete()
        // A deleted manifest makes the server answer with an error, and the check is marked
        // failed.
        assertTrue(checkOnStart().failed)
        manifest.writeText(release(3))
        assertFalse(checkOnStart().failed)
        manifest.writeText("<html>releases moved</html>")
        val failed = checkOnStart()
        assertTrue(failed.failed)
        // The release stored by the good check stays.
        assertEquals(3, failed.available!!.versionCode)
        // Three checks, three requests.
        assertEquals(3, server.requests.size)
    }

    @Test
    fun aSecondCheckWhileOneRunsDoesNothing() {
        manifest.writeText(release(5))
        val first: Job
        // The stand-in answers one request at a time, so holding it keeps the first check running.
        synchronized(server) {
            first = launchCheck()
            // Polls up to 1000 times at 5 ms for the first check to report that it is running.
            repeat(1000) { if (checker.checkingFlow.value != true) Thread.sleep(5) }
            assertEquals(true, checker.checkingFlow.value)
            // The second launch finishes within five seconds while the first is held, and the flag
            // stays true, so the second returned without a check of its own.
            runBlocking { withTimeout(5_000) { launchCheck().join() } }
            assertEquals(true, checker.checkingFlow.value)
        }
        runBlocking { first.join() }
        // Only the first check reached the server.
        assertEquals(1, server.requests.size)
        assertEquals(5, stored()[intPreferencesKey("update_latest_code")])
        // The flag goes back to false once the held check ends.
        assertFalse(checker.checkingFlow.value as Boolean)
    }
}
