/*
 * Shared base for the screen tests. It reads the container that ExpenseTrackerApp built at process
 * start, launches MainActivity, and takes the ComposeHostView that sits as the content view's
 * first child. Screen steps go through tap, which waits for a text, clicks it and then idles. add
 * writes entries straight through the repository, usually before start, so the ledger has data to
 * show. Room runs queries and writes off the main thread, so every wait loops: it idles the main
 * looper and sleeps until its condition holds or ten seconds pass.
 */
package net.quasabex.expensetracker

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView

/** Starts the app (ExpenseTrackerApp and MainActivity) and drives the printed screen through its own handlers. */
abstract class AppScreenTest {
    protected val container = (RuntimeEnvironment.getApplication() as ExpenseTrackerApp).getContainer()
    protected lateinit var activity: MainActivity
    protected lateinit var host: ComposeHostView

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; the queries and writes run on Room's threads. */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            // On timeout the failure message carries the screen dump, so the missing text can be
            // compared with what was drawn.
            check(System.currentTimeMillis() < deadline) { "never: $what\n${host.dump()}" }
            Thread.sleep(20)
        }
    }

    protected fun shows(text: String) = host.getRoot().findOrNull(text) != null
    protected fun waitFor(text: String) = waitUntil("the screen shows $text") { shows(text) }
    protected fun tap(text: String) { waitFor(text); host.click(text); idle() }

    protected fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        waitFor("Add entry")
    }

    protected fun add(paisa: Long, kind: TxKind, method: PaymentMethod, date: LocalDate, category: String?, note: String?, merchant: String? = note) = runBlocking {
        // The category is matched by exact name in the current list, and single throws if none or
        // several match. A null name leaves the entry with no category.
        val categoryId = category?.let { name -> container.transactionRepository.observeCategories().first().single { it.name == name }.id }
        container.transactionRepository.addTransaction(paisa, kind, method, date, categoryId, merchant, note, null, null)
    }
}
