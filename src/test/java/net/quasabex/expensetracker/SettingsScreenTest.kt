/*
 * Robolectric tests that open MainActivity on the settings tab and drive the rendered Compose host
 * by clicking labelled controls, then check the dumped screen text and the stores behind it. Each
 * test gets its own release-manifest server and sync backend server, whose URLs go into system
 * properties in start before settings() launches the activity, and stop closes both and clears
 * every property the tests set. Every wait goes through waitUntil, which runs the main looper and
 * polls for up to 20 seconds, because DataStore, Room and the servers answer on other threads.
 * addRule and notifications() let reminder tests insert a top-up rule and then find its
 * notification by tag and epoch-day id.
 */
package net.quasabex.expensetracker

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.datastore.preferences.core.stringPreferencesKey
import backend.SyncBackendServer
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import releases.ReleaseManifestServer
import unnamed.AppContainer
import unnamed.AppStorage
import unnamed.BackendSettings
import unnamed.ComposeHostView
import unnamed.CredentialProvider
import unnamed.UpdateChecker

/** The settings tab from the app's start, through the printed screen's handlers. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Gives each test its own folder, so the manifest file one test rewrites never reaches
     * another.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var manifest: File
    private lateinit var releases: ReleaseManifestServer
    private lateinit var backend: SyncBackendServer
    /**
     * Read on each access, so the app and its container are always those of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ExpenseTrackerApp
    private val container: AppContainer get() = app.getContainer()

    @Before
    fun start() {
        // The manifest starts at version code 2, which the first check on opening settings reports
        // as the latest version.
        manifest = folder.newFile("version.json").apply { writeText(release(2)) }
        releases = ReleaseManifestServer(manifest)
        backend = SyncBackendServer()
        // Both URLs are set before any test starts the activity, so the app it starts talks to
        // these two servers.
        System.setProperty(UpdateChecker.MANIFEST_URL_PROPERTY, releases.url)
        System.setProperty(BackendSettings.URL_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        // Also clears the sign-in user, which only signIn sets, so the next test starts with no
        // user chosen.
        releases.close()
        backend.close()
        System.clearProperty(UpdateChecker.MANIFEST_URL_PROPERTY)
        System.clearProperty(BackendSettings.URL_PROPERTY)
        System.clearProperty(CredentialProvider.SIGN_IN_USER_PROPERTY)
    }

    /**
     * The version name follows the code: release(3) gives "1.3", the name the update test waits
     * for on screen.
     */
    private fun release(code: Int) = """{"versionCode": $code, "versionName": "1.$code", "date": "2025-05-01", "notes": ["Faster sync"]}"""

    /** Idles the main looper until [done]; the stores, Room and the servers answer on other threads. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // The deadline counts from the call, not from the last change on screen.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Runs every task queued on the main thread, so results posted back from other threads
            // reach the screen before done() is asked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // check throws IllegalStateException with this message, which fails the test.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * The message, dump included, is built once when the wait starts, so a timeout shows the
     * screen as it was then, not at the end.
     */
    private fun ComposeHostView.waitFor(text: String) = waitUntil("\"$text\" in\n${dump()}") { dump().contains(text) }

    private fun settings(): ComposeHostView {
        // The OPEN_TAB extra set to "settings" opens that tab straight away, without a tap on the
        // navigation bar.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("net.quasabex.expensetracker.OPEN_TAB", "settings")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The content view's first child must be the Compose host; the cast fails the test
        // otherwise.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // "Reminders" showing is the sign that the settings tab has finished its first render.
        host.waitFor("Reminders")
        return host
    }

    private fun addRule(label: String, date: LocalDate) = runBlocking {
        // The rule's day of month and its date both come from [date], and remindTopUp is set so
        // the reminder check looks at it.
        container.recurringRuleRepository.insertRule(label, TxKind.EXPENSE, 1_000_00, null, PaymentMethod.DEBIT, date.dayOfMonth, date, remindTopUp = true)
    }

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test fun switchingToDarkStoresItAndTheRootReadsItBack() {
        val host = settings()
        // Light is the theme before any choice is made.
        assertTrue(host.dump(), host.dump().contains("MaterialTheme value=\"light\""))
        host.click("Dark")
        host.waitFor("MaterialTheme value=\"dark\"")
        // Reads DataStore directly, so the test checks the stored value and not only what the
        // screen shows.
        assertEquals("dark", runBlocking { AppStorage.dataStore(app).data.first()[stringPreferencesKey("theme")] })
        assertTrue(host.dump(), host.dump().contains("FilterChip \"Dark\" [selected]"))
    }

    @Test fun leadDaysOfFiveAreStoredAndTheReminderCheckUsesThem() {
        val host = settings()
        val inFiveDays = LocalDate.now().plusDays(5)
        addRule("Mobile package", inFiveDays)
        // With a lead of 5 days, a renewal exactly five days away sits on the edge of the window
        // and must still be reminded.
        host.click("5")
        host.waitFor("Remind 5 days")
        assertEquals(5, runBlocking { container.adsRepository.leadDays.first() })
        // Calls the check directly instead of through WorkManager, so it runs with the lead days
        // just stored.
        runBlocking { container.topUpScheduler.checkRenewals(LocalDate.now()) }
        // The notification id is the renewal date's epoch day as an Int.
        assertNotNull(notifications().getNotification("top-up", inFiveDays.toEpochDay().toInt()))
    }

    @Test fun sendATestReminderRunsTheWorkThatPostsIt() {
        // The permission is granted before the screen opens; the notification then posted by the
        // background work is awaited by polling.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val host = settings()
        val today = LocalDate.now()
        addRule("Internet", today)
        host.click("Send a test reminder")
        waitUntil("the reminder") { notifications().getNotification("top-up", today.toEpochDay().toInt()) != null }
    }

    @Test fun getUpdateShowsTheNewerVersionTheServerOffers() {
        val host = settings()
        host.waitFor("You have the latest version.")
        // The manifest changes after the first check, so "Get update" has to fetch it again and
        // cannot reuse the earlier answer.
        manifest.writeText(release(3))
        host.click("Get update")
        host.waitFor("Version 1.3 (2025-05-01) is available: Faster sync")
    }

    private fun signIn(host: ComposeHostView, user: String) {
        // The sign-in that the button starts takes its user from this property.
        System.setProperty(CredentialProvider.SIGN_IN_USER_PROPERTY, user)
        host.click("Sign in with Google")
        host.waitFor("Signed in as $user")
    }

    @Test fun signingInAndSyncNowReachTheBackend() {
        val host = settings()
        signIn(host, "alice")
        // The phone's ledger (its seeded categories) raises the upload-or-replace question.
        host.waitFor("Upload this phone's ledger")
        host.click("Upload this phone's ledger")
        host.waitFor("All changes synced")
        // With the backend out of reach the entry's sync fails; "Sync now" then takes it there.
        System.clearProperty(BackendSettings.URL_PROPERTY)
        runBlocking {
            container.transactionRepository.addTransaction(120_000, TxKind.EXPENSE, PaymentMethod.CASH, LocalDate.now(), null, "Bakery", null, null, null)
        }
        host.waitFor("Sync failed")
        // Restoring the URL before the click lets "Sync now" reach the backend.
        System.setProperty(BackendSettings.URL_PROPERTY, backend.url)
        host.click("Sync now")
        // Waits until the backend holds an event from this user whose text contains the entry's
        // merchant.
        waitUntil("alice's events") { backend.eventsOf("alice").any { it.toString().contains("Bakery") } }
        host.waitFor("All changes synced")
    }

    @Test fun signOutClearsTheSession() {
        val host = settings()
        signIn(host, "bob")
        host.click("Sign out")
        host.waitFor("Sign in with Google")
        // Sign-out clears both the backend session and the published sync manager.
        assertNull(container.backendClient.auth.current())
        assertNull(container.syncManagerFlow.value)
    }
}
