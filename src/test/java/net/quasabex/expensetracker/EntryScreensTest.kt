/*
 * Drives the entry screens as a user would, using AppScreenTest's tap and type helpers, then reads
 * the stored rows to check what was saved. Tests that seed nothing with add expect
 * rows().single(), so exactly one entry must have been written. Some flows hand off to another
 * activity, either the speech recogniser or a picker. In those cases the test takes the started
 * intent from the activity's shadow and feeds a result back, as the system would.
 */
package net.quasabex.expensetracker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.ViewGroup
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TransactionEntity
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView

/** Adding, editing and deleting entries, quick and voice entry and receipt photos, from the app's start through the screens' handlers. */
@RunWith(RobolectricTestRunner::class)
class EntryScreensTest : AppScreenTest() {
    private fun rows(): List<TransactionEntity> = runBlocking { container.transactionDao.allForBackfill() }

    @Test fun anEntryKeyedInOnTheKeypadIsSaved() {
        start()
        // All entries is chosen in Settings first, so the full form with keypad, DATE and REPEAT
        // is used instead of the quick-add sheet.
        tap("Settings"); tap("All entries"); tap("Ledger"); tap("Add entry")
        // An empty amount can't be saved.
        waitFor("SAVE ENTRY")
        // The text node's parent is the clickable button, and its enabled flag is what blocks
        // saving with no amount.
        assertFalse(host.getRoot().find("SAVE ENTRY").parent!!.enabled)
        for (key in listOf("1", "5", "0", "0")) tap(key)
        // Keys 1, 5, 0, 0 make 1500 rupees, shown with a grouping comma and stored below as 150000
        // paisa.
        waitFor("1,500")
        tap("Fuel"); tap("CASH")
        tap("DATE")
        val day = LocalDate.now().minusDays(2)
        // The date field starts with today's ISO text, and type replaces that text with the day
        // two days back.
        host.type(LocalDate.now().toString(), day.toString()); idle()
        tap("OK")
        // REPEAT turns on the monthly repeat that is checked at the end of this test.
        tap("REPEAT")
        tap("SAVE ENTRY")
        waitFor("−Rs 1,500")
        val row = rows().single()
        assertEquals(listOf(150000L, TxKind.EXPENSE, PaymentMethod.CASH, day.toEpochDay()), listOf(row.amountPaisa, row.kind, row.paymentMethod, row.occurredOn))
        assertEquals("Fuel", runBlocking { container.categoryDao.byId(row.categoryId!!) }!!.name)
        // "Repeat monthly" adds the rule, from the next month on.
        val rule = runBlocking { container.recurringRuleRepository.ruleDao.observeAll().first() }.single()
        // The rule keeps the entry's day of the month and starts one month after the entry's date.
        assertEquals(listOf(150000L, day.dayOfMonth, day.plusMonths(1).toEpochDay()), listOf(rule.amountPaisa, rule.dayOfMonth, rule.startEpochDay))
    }

    @Test fun theQuickAddSheetDatesAnEntry() {
        // The app starts in the "By day" mode, whose entry form is the quick-add sheet.
        start()
        tap("Settings"); tap("By day")
        // Finishing the activity and starting again checks that the chosen mode is kept and used
        // at the next start.
        activity.finish(); idle()
        start()
        waitFor("By day")
        tap("Add entry")
        for (key in listOf("3", "0", "0")) tap(key)
        tap("Today")
        val day = LocalDate.now().minusDays(3)
        host.type(LocalDate.now().toString(), day.toString()); idle()
        tap("OK")
        // The sheet's date chip shows the picked day as a day number followed by the short English
        // month name.
        waitFor(day.format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)))
        tap("Add expense")
        waitUntil("the entry is saved") { rows().isNotEmpty() }
        assertEquals(listOf(30000L, day.toEpochDay()), rows().single().let { listOf(it.amountPaisa, it.occurredOn) })
    }

    @Test fun anOpenedEntryIsEditedAndDeleted() {
        // With no merchant given, add uses the note Bakery as the merchant too; that is the text
        // tapped below to open the entry.
        val id = add(50000, TxKind.EXPENSE, PaymentMethod.DEBIT, LocalDate.now(), null, "Bakery")
        start()
        tap("Bakery")
        waitFor("500")
        // An amount of 500 rupees shows as 500 in the field. Replacing it with 750 saves 75000
        // paisa.
        host.type("500", "750"); idle()
        tap("Save changes")
        waitFor("−Rs 750")
        assertEquals(75000L, rows().single().amountPaisa)
        tap("Bakery")
        waitFor("750")
        tap("Delete")
        waitUntil("the entry leaves the ledger") { host.getRoot().findOrNull("Bakery") == null }
        // The delete is soft: findRaw still returns the row, now with deletedAt set.
        assertNotNull(runBlocking { container.transactionDao.findRaw(id) }!!.sync.deletedAt)
    }

    @Test fun anOpenedEntryIsDeletedBeforeItLoads() {
        val first = add(50000, TxKind.EXPENSE, PaymentMethod.DEBIT, LocalDate.now(), null, "Bakery")
        val second = add(20000, TxKind.EXPENSE, PaymentMethod.CASH, LocalDate.now(), null, "Pharmacy")
        start()
        tap("Bakery")
        waitFor("500")
        // Opening and discarding the first entry means the editor has held it, so the delete below
        // must act on the second entry while the first stays undeleted.
        tap("Discard")
        tap("Pharmacy")
        // Delete before the second entry has loaded.
        host.click("Delete"); idle()
        // The soft delete completes on Room's threads, so the test polls the raw row instead of
        // the screen.
        waitUntil("the second entry is deleted") { runBlocking { container.transactionDao.findRaw(second) }!!.sync.deletedAt != null }
        assertNull(runBlocking { container.transactionDao.findRaw(first) }!!.sync.deletedAt)
    }

    @Test fun typedAndSpokenPhrasesFillTheForm() {
        start()
        tap("Add entry")
        // The phrase gives an amount of 2.5k (2500 rupees), cash as the method and yesterday as
        // the date; Fill copies these into the form.
        host.type("Quick entry", "2.5k fuel cash yesterday"); idle()
        tap("Fill")
        waitUntil("the phrase fills the amount") { host.getRoot().findOrNull("2500") != null }
        tap("Save expense")
        waitFor("−Rs 2,500")
        val typed = rows().single()
        assertEquals(listOf(250000L, PaymentMethod.CASH, LocalDate.now().minusDays(1).toEpochDay()), listOf(typed.amountPaisa, typed.paymentMethod, typed.occurredOn))

        // The speech recogniser's first result is the phrase.
        tap("Add entry")
        tap("Speak")
        // Speak starts the recogniser for a result, and the shadow records that start instead of
        // running it.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Only the first result, salary 1 lakh, is used. It fills 100000, marks the entry as
        // income, and is saved as 10000000 paisa.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("salary 1 lakh", "celery")))
        waitUntil("the spoken phrase fills the form") { host.getRoot().findOrNull("100000") != null }
        tap("Save income")
        waitUntil("the income is saved") { rows().size == 2 }
        assertEquals(TxKind.INCOME, rows().single { it.amountPaisa == 10000000L }.kind)
    }

    @Test fun aPickedPhotoIsStoredAndAttached() {
        start()
        tap("Add entry")
        host.type("Amount", "300"); idle()
        tap("Attach")
        // A 64 byte file in the cache is returned to the app as the picked image's uri.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "shot.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor("Tap to view")
        tap("Save expense")
        waitUntil("the entry is saved") { rows().isNotEmpty() }
        val receipt = rows().single().receiptUri!!
        assertTrue(receipt, receipt.matches(Regex("receipt://[0-9a-f-]{36}")))
        val stored = File(container.receiptStore.directory(), receipt.removePrefix("receipt://") + ".webp")
        // The stored file is named after that id with .webp and has the same 64 byte length as the
        // picked file.
        assertEquals(64L, stored.length())
        // No .partial file may be left behind once the copy has finished.
        assertNull(container.receiptStore.directory().listFiles { f -> f.name.endsWith(".partial") }?.firstOrNull())
    }
}
