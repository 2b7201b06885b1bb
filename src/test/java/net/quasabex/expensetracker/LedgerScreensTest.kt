/*
 * Checks the ledger views, the search, the bulk selection actions and the insights screen against
 * entries written before the app starts. On-screen texts are matched exactly, so each expected
 * string encodes a sum or a share worked out from the seeded amounts. Days are placed with
 * YearMonth.now(), so the seeded entries fall in the current and previous month whatever day the
 * test runs.
 */
package net.quasabex.expensetracker

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Fns

/** The month ledger, the search, the bulk actions and the insights, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LedgerScreensTest : AppScreenTest() {
    private val month = YearMonth.now()
    private val monthName = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)

    /** Three entries on two days of this month and one last month. */
    private fun seedLedger() = listOf(
        add(120000, TxKind.EXPENSE, PaymentMethod.CASH, month.atDay(1), "Groceries", "Weekly shop", "Imtiaz Mart"),
        add(30000, TxKind.EXPENSE, PaymentMethod.CREDIT, month.atDay(2), "Fuel", "Petrol", "Shell Gulberg"),
        add(5000000, TxKind.INCOME, PaymentMethod.DEBIT, month.atDay(2), null, "Salary", "Employer"),
        add(80000, TxKind.EXPENSE, PaymentMethod.CASH, month.minusMonths(1).atDay(10), "Eating out", "Dinner", "Monal"),
    )

    /** Ticks the selection box of the entry showing [note]. */
    private fun select(note: String) {
        waitFor(note)
        var row = host.getRoot().find(note)
        // Climbs from the note's text node to the first ancestor with a Checkbox child, which is
        // the entry's row; parent!! fails the test if the climb runs out.
        while (row.children.none { it.kind == "Checkbox" }) row = row.parent!!
        // The checkbox's onClick is invoked directly through Fns.call, then the looper is idled so
        // the selection count updates.
        Fns.call(row.children.first { it.kind == "Checkbox" }.onClick)
        idle()
    }

    @Test fun theLedgerShowsTheMonthInEachMode() {
        seedLedger()
        start()
        // Calendar is the mode at first start, so only the other two modes are picked through
        // Settings.
        for (mode in listOf("Calendar", "By day", "All entries")) {
            if (mode != "Calendar") { tap("Settings"); tap(mode); tap("Ledger") }
            waitFor(mode)
            for (note in listOf("Weekly shop", "Petrol", "Salary")) waitFor(note)
            assertFalse(shows("Dinner"))
            // The totals cover this month only: 120000 plus 30000 paisa spent, which is Rs 1,500.
            assertTrue(shows("Income Rs 50,000") && shows("Spent Rs 1,500"))
            // Only the calendar shows the method split: cash is Rs 1,200 of Rs 1,500 (80%) and
            // credit is Rs 300 (20%).
            if (mode == "Calendar") assertTrue(shows("Cash Rs 1,200 (80%)") && shows("Credit Rs 300 (20%)"))
        }
        tap("Settings"); tap("Calendar"); tap("Ledger")
        // A day of the grid shows what was spent on it.
        tap("1: Rs 1,200")
        waitFor("Imtiaz Mart Rs 1,200")
        tap("Previous month")
        waitFor(month.minusMonths(1).format(monthName))
        waitFor("Dinner")
        assertFalse(shows("Weekly shop"))
    }

    @Test fun searchFindsEntriesByTheirWords() {
        seedLedger()
        start()
        tap("Search")
        waitFor("Search your entries")
        // The search field starts empty. The typed word matches only the fuel entry's merchant, so
        // that entry's note, Petrol, shows and nothing else does.
        host.type("", "Shell"); idle()
        waitFor("Petrol")
        assertFalse(shows("Weekly shop") || shows("Salary") || shows("Dinner"))
        host.type("Shell", "no such words"); idle()
        waitFor("Nothing matched")
        assertFalse(shows("Petrol"))
    }

    @Test fun selectedEntriesAreDeletedRestoredAndRecategorised() {
        val ids = seedLedger()
        start()
        select("Weekly shop"); select("Petrol")
        waitFor("2 selected")
        // Deleting the two selected entries leaves Salary in place, even though it shares Petrol's
        // day.
        tap("Delete")
        waitUntil("both leave the ledger") { !shows("Weekly shop") && !shows("Petrol") }
        assertTrue(shows("Salary"))
        tap("Restore")
        waitFor("Weekly shop"); waitFor("Petrol")
        select("Weekly shop"); select("Petrol")
        tap("Change category")
        tap("Health")
        val health = runBlocking { container.transactionRepository.observeCategories().first() }.single { it.name == "Health" }.id
        waitUntil("both are filed under Health") {
            // ids.take(2) are the groceries and fuel entries, which are the two that were
            // selected.
            runBlocking { ids.take(2).all { container.transactionDao.byId(it)!!.categoryId == health } }
        }
        // The first entry's row subtitle joins the date, the new category and the payment method
        // with middle dots.
        waitFor(month.atDay(1).format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)) + " · Health · Cash")
    }

    @Test fun insightsShowTheMonthsTrendCategoriesAndMethods() {
        val last = month.minusMonths(1)
        add(100000, TxKind.EXPENSE, PaymentMethod.CASH, month.atDay(1), "Groceries", null)
        add(40000, TxKind.EXPENSE, PaymentMethod.CREDIT, month.atDay(1), "Fuel", null)
        add(60000, TxKind.EXPENSE, PaymentMethod.CASH, last.atDay(1), "Groceries", null)
        add(50000, TxKind.EXPENSE, PaymentMethod.CASH, last.atDay(1), "Fuel", null)
        start()
        tap("Insights")
        waitFor("Last six months")
        val short = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)
        // Months two to five back have no entries and show Rs 0. Last month sums 60000 and 50000
        // paisa to Rs 1,100.
        for (back in 2L..5L) assertTrue(shows(month.minusMonths(back).format(short) + " Rs 0"))
        assertTrue(shows(last.format(short) + " Rs 1,100") && shows(month.format(short) + " Rs 1,400"))
        assertTrue(shows("Groceries Rs 1,000") && shows("Fuel Rs 400"))
        // Shares are cut down, not rounded: 1,000 of 1,400 is 71.4% and 400 of 1,400 is 28.6%,
        // shown as 71% and 28%.
        assertTrue(shows("Cash Rs 1,000 (71%)") && shows("Credit Rs 400 (28%)"))
        // The biggest change comes first.
        val texts = host.getRoot().texts()
        // The changes are the texts between the two headings. Groceries rose by Rs 400 and Fuel
        // fell by Rs 100, so the larger change is listed first.
        val changes = texts.subList(texts.indexOf("Biggest changes") + 1, texts.indexOf("How you paid"))
        assertEquals(listOf("Groceries +Rs 400 (Rs 600 to Rs 1,000)", "Fuel -Rs 100 (Rs 500 to Rs 400)"), changes)
        tap("Next month")
        waitFor(month.plusMonths(1).format(monthName))
        waitFor("No entries this month")
    }
}
