/*
 * Robolectric tests that cover sign-in, the upload-or-replace choice, sync between two phones and
 * account deletion, all against a SyncBackendServer whose URL goes into a system property before
 * the app's container is taken. start waits for the "start-up done" log, so every test begins once
 * the app has started. The helpers follow the account screen's steps in order: signIn obtains a
 * Google credential, signs the backend client in and waits for syncManagerFlow to publish a
 * manager; offer waits for that manager's question; upload syncs and then applies the choice;
 * synced runs the sync until the server holds the phone's log. secondPhone builds a second
 * AppContainer over its own folder, so two ledgers can sync through one account.
 */
package net.quasabex.expensetracker

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import backend.SyncBackendServer
import java.io.File
import java.time.LocalDate
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AppContainer
import unnamed.BackendSettings
import unnamed.CredentialProvider
import unnamed.DeleteSucceeded
import unnamed.GoogleSignInSuccess
import unnamed.LedgerSyncManager
import unnamed.NoCredentials
import unnamed.PhotoFlagResult
import unnamed.PhotoStore
import unnamed.SettingsViewModel
import unnamed.SyncLambda
import unnamed.dataStore
import unnamed.switchAccount

/**
 * Sign-in, account switch, sync and account deletion from the app's start, against the backend
 * stand-in. A second phone is a second container of the app over its own files and database.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private lateinit var server: SyncBackendServer
    private lateinit var phone: AppContainer
    /**
     * Robolectric creates a new application for each test, so this is read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = SyncBackendServer()
        System.setProperty(BackendSettings.URL_PROPERTY, server.url)
        // The URL property is set first, and the container is the one the running app already
        // holds.
        phone = (app as ExpenseTrackerApp).getContainer()
        // Reads Robolectric's captured log until the start-up message appears, polling as await
        // does.
        await("the app's start") { ShadowLog.getLogsForTag("AppStartup").any { it.msg == "start-up done" } }
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(BackendSettings.URL_PROPERTY)
        System.clearProperty(CredentialProvider.SIGN_IN_USER_PROPERTY)
    }

    /**
     * Runs inside runBlocking so conditions can call suspending DAOs and syncs; it sleeps 20 ms
     * between tries and fails after 20 seconds.
     */
    private fun await(what: String, condition: suspend CoroutineScope.() -> Boolean) = runBlocking {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Signs [container] in as [user] the way the account screen does, and returns its published sync manager. */
    private fun signIn(container: AppContainer, user: String): LedgerSyncManager = runBlocking {
        // With the property set, signInWithGoogle returns a success for this user; without it the
        // test below gets NoCredentials.
        System.setProperty(CredentialProvider.SIGN_IN_USER_PROPERTY, user)
        // The cast fails the test if the sign-in gives anything but a success.
        val result = container.credentialRepository.signInWithGoogle(app) as GoogleSignInSuccess
        // Signing the backend client in is what leads the container to publish a sync manager,
        // awaited next.
        container.backendClient.auth.signInWithIdToken(result.idToken, result.rawNonce)
        await("the sync manager") { container.syncManagerFlow.value != null }
        container.syncManagerFlow.value!!
    }

    /** The question after a sign-in with a local ledger. */
    private fun offer(manager: LedgerSyncManager): PhotoFlagResult {
        // photoFlag stays null until the manager has a question for the user.
        await("the upload-or-replace question") { manager.photoFlag.value != null }
        return manager.photoFlag.value!!
    }

    private fun upload(manager: LedgerSyncManager, choice: PhotoFlagResult) = runBlocking {
        // A full sync runs first, then switchAccount applies the choice that offer returned.
        manager.syncAll()
        switchAccount(manager, choice)
    }

    /** Syncs as MainActivity.onStart does (a sync already running makes it return) until [user]'s account holds the phone's log. */
    private fun synced(container: AppContainer, user: String) = await("$user's sync") {
        // Each try starts a sync; one that returns early because a sync is still running just
        // leads to another try. Done means nothing pending locally and at least as many server
        // events as local ones, so eight local events need eight on the server.
        SyncLambda(container.syncManagerFlow.value!!, null, 2).invoke(this)
        container.eventDao.pending().isEmpty() && server.eventsOf(user).size >= container.eventDao.count()
    }

    /** An app whose files and databases are in their own folder. */
    private class OtherPhone(base: Context, dir: File) : Application() {
        /**
         * Stands in for a separate install: the wrapper sends files and databases into [dir], and
         * getApplicationContext returns this app so code that asks for it stays inside the
         * wrapper.
         */
        init {
            val phone = this
            attachBaseContext(object : ContextWrapper(base) {
                override fun getApplicationContext(): Context = phone
                // Folders are created on each lookup, so they exist before a file or database is
                // written there.
                override fun getFilesDir() = File(dir, "files").apply { mkdirs() }
                override fun getDatabasePath(name: String) = File(dir, name).apply { parentFile!!.mkdirs() }
            })
        }
    }

    /** The second phone's container, started as the app's start starts it. */
    private fun secondPhone() = AppContainer(OtherPhone(app, File(app.filesDir.parentFile, "phone2"))).also { it.syncCoordinator.start() }

    private fun addEntry(container: AppContainer, merchant: String, receipt: String? = null) = runBlocking {
        container.transactionRepository.addTransaction(
            120_000, TxKind.EXPENSE, PaymentMethod.CASH, LocalDate.of(2025, 5, 2), null, merchant, null,
            receipt?.let { "receipt://$it" }, null,
        )
    }

    @Test
    fun signInGivesTheNamedUserASessionAndSigningOutEndsIt() = runBlocking {
        // Before any user is set in the property, sign-in returns the NoCredentials object.
        assertSame(NoCredentials, phone.credentialRepository.signInWithGoogle(app))
        signIn(phone, "alice")
        assertEquals("alice", phone.backendClient.auth.current()!!.user.id)
        phone.backendClient.auth.signOut()
        await("the sync manager to go") { phone.syncManagerFlow.value == null }
    }

    @Test
    fun entriesReceiptsAndDeletesReachTheOtherPhone() = runBlocking {
        val first = signIn(phone, "alice")
        val choice = offer(first)
        // The question reports eight events on the phone and none on the account; after the upload
        // the server holds those same eight.
        assertEquals(PhotoFlagResult("alice", 8, 0), choice)
        upload(first, choice)
        synced(phone, "alice")
        assertEquals(8, server.eventsOf("alice").size)

        // An empty photo is left behind; the receipts after it still upload.
        File(phone.receiptStore.directory(), "r0.webp").writeBytes(ByteArray(0))
        // The empty photo is written first, so the receipt that follows has to upload in spite of
        // it.
        addEntry(phone, "Kiosk", receipt = "r0")
        File(phone.receiptStore.directory(), "r1.webp").writeBytes(byteArrayOf(1, 2, 3))
        val id = addEntry(phone, "Shell", receipt = "r1")
        synced(phone, "alice")
        // Keeps syncing until the server stores an object, since receipts may go up in a later run
        // than the entries.
        await("the receipt upload") {
            SyncLambda(first, null, 2).invoke(this)
            server.objectNames().isNotEmpty()
        }
        assertEquals(0, withTimeout(10_000) { first.status.first { it.pendingCount == 0 && it.userId == "alice" } }.pendingCount)
        // Only the non-empty receipt is stored, under receipts/<user>/; the empty one never
        // reaches the server.
        assertEquals(listOf("receipts/alice/r1.webp"), server.objectNames())

        val other = secondPhone()
        val second = signIn(other, "alice")
        // The second phone signs in as the same user and pulls the entry; a new account holding
        // events gives it nothing local to upload.
        await("the entry on the second phone") { other.transactionDao.byId(id) != null }
        assertEquals("Shell", other.transactionDao.byId(id)!!.merchant)
        // fetchReceiptFile downloads the stored photo, so its bytes must match what the first
        // phone wrote.
        assertArrayEquals(byteArrayOf(1, 2, 3), second.fetchReceiptFile("r1")!!.readBytes())

        phone.transactionRepository.softDeleteTransaction(id)
        // The JSON type string keeps its quotes, so it is compared with a quoted string.
        await("the delete on the server") { server.eventsOf("alice").any { it["type"].toString() == "\"entry.deleted\"" } }
        // As MainActivity.onStart runs it; a run still going when called is skipped, so it is called until the delete arrives.
        await("the delete on the second phone") {
            SyncLambda(second, null, 2).invoke(this)
            other.transactionDao.byId(id) == null
        }
    }

    @Test
    fun switchingAccountsOffersUploadOrReplace() {
        val manager = signIn(phone, "alice")
        upload(manager, offer(manager))
        val aliceEntry = addEntry(phone, "alice's shop")
        synced(phone, "alice")

        val other = secondPhone()
        // The second user's account starts empty on the server.
        signIn(other, "bob")
        // Its ledger has no events yet, so the sign-in takes the account without a question; the entry comes after.
        await("bob's account on the second phone") { other.syncManager.photoStore.currentPhotoId() == "bob" }
        val bobEntry = addEntry(other, "bob's shop")
        synced(other, "bob")

        phone.backendClient.auth.signOut()
        signIn(phone, "bob")
        // The question is read from the manager returned by the first sign-in, which now serves
        // the second user.
        val replace = offer(manager)
        assertEquals("bob", replace.id)
        // serverCount is 1: the single entry the second phone added.
        assertEquals(1, replace.serverCount)
        runBlocking { switchAccount(manager, replace) }
        await("bob's ledger") { phone.transactionDao.byId(bobEntry) != null }
        // Replacing drops the first user's local entry from this phone.
        assertNull(runBlocking { phone.transactionDao.byId(aliceEntry) })
        // 9 is the first user's eight uploaded events plus the one entry; replacing the phone's
        // ledger leaves the server untouched.
        assertEquals(9, server.eventsOf("alice").size)

        phone.backendClient.auth.signOut()
        signIn(phone, "carol")
        // A third, empty account receives the phone's ledger, which is now the second user's.
        upload(manager, offer(manager))
        synced(phone, "carol")
        // The third account ends up with the same event ids, in the same order, as the second.
        assertEquals(server.eventsOf("bob").map { it["id"] }, server.eventsOf("carol").map { it["id"] })
        assertNotNull(runBlocking { phone.transactionDao.byId(bobEntry) })
    }

    @Test
    fun replaceOnAFirstSignInDropsThePhonesLedger() {
        val manager = signIn(phone, "alice")
        upload(manager, offer(manager))
        val entries = setOf(addEntry(phone, "Shell"), addEntry(phone, "Bakery"))
        synced(phone, "alice")

        val other = secondPhone()
        // Three local entries are added before sign-in, so the account that has events raises the
        // question.
        repeat(3) { addEntry(other, "mine $it") }
        offer(signIn(other, "alice"))
        // The wait below also runs the main looper, so work the view model posts there goes ahead.
        SettingsViewModel(other).replaceWithAccountLedger()
        await("the account's entries") {
            shadowOf(Looper.getMainLooper()).idle()
            entries.all { other.transactionDao.byId(it) != null }
        }
        runBlocking {
            // Only the account's two entries remain; the second phone's three local ones are gone.
            assertEquals(entries, other.transactionDao.allForBackfill().map { it.id }.toSet())
            assertEquals(phone.categoryDao.observeAll().first().map { it.id }.toSet(), other.categoryDao.observeAll().first().map { it.id }.toSet())
        }
        // 10 is eight uploaded events plus the two entries; nothing from the second phone was
        // uploaded.
        assertEquals(10, server.eventsOf("alice").size)
    }

    @Test
    fun deletingTheAccountRemovesItsDataOnTheServerAndThePhone() = runBlocking {
        val manager = signIn(phone, "alice")
        upload(manager, offer(manager))
        File(phone.receiptStore.directory(), "r2.webp").writeBytes(byteArrayOf(7))
        addEntry(phone, "Shell", receipt = "r2")
        synced(phone, "alice")
        await("the receipt upload") {
            SyncLambda(manager, null, 2).invoke(this)
            server.objectNames().isNotEmpty()
        }
        // The sync that uploaded it goes on to pull; the deletion comes after a sync that ends later.
        val uploadedAt = System.currentTimeMillis()
        await("a sync ending after the upload") {
            // Repeats until the stored last-sync time is no earlier than the upload time.
            SyncLambda(manager, null, 2).invoke(this)
            (manager.photoStore.context.dataStore.data.first()[PhotoStore.LAST_SYNC_AT] ?: 0L) >= uploadedAt
        }

        // Hands the coroutine's continuation straight to deleteAccount; the result is either
        // returned at once or delivered when that continuation resumes.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { phone.accountDeleter.deleteAccount(it) }
        assertSame(DeleteSucceeded.INSTANCE, result)
        // Deletion empties the account's events and stored objects on the server, the phone's
        // event log and the session.
        assertTrue(server.eventsOf("alice").isEmpty())
        assertTrue(server.objectNames().isEmpty())
        assertEquals(0, phone.eventDao.count())
        assertNull(phone.backendClient.auth.current())
    }
}
