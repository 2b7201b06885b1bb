/*
 * Drives the Bills and Settings tabs, opened through the OPEN_TAB extra, and checks the tables
 * after each step. Every UI step goes through act, which clicks or types and then idles the main
 * looper. Results that depend on Room queries are awaited as text in the screen dump, and a sheet
 * counts as closed once ModalBottomSheet leaves the dump. A click on a button that is still
 * disabled is expected to throw IllegalStateException, which is how refused input is checked.
 */
package net.quasabex.expensetracker

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quasabex.expensetracker.data.local.OccurrenceOutcome
import net.quasabex.expensetracker.data.local.PaymentMethod
import net.quasabex.expensetracker.data.local.TxKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.ComposeHostView

/** The repeats, the due bills and the categories, from the app's start through the screen's handlers. */
@RunWith(RobolectricTestRunner::class)
class RepeatsAndCategoriesTest {
    private lateinit var host: ComposeHostView
    private lateinit var container: AppContainer

    private fun launch(tab: String) {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("net.quasabex.expensetracker.OPEN_TAB", tab)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // The container comes from the activity, the same one the screens write through.
        container = AppContainer.from(activity)
    }

    /** Idles the main looper until [check] holds; the queries run on Room's threads. */
    private fun waitUntil(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            check(System.currentTimeMillis() < deadline) { "never: $what\n${host.dump()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Both waits match plain substrings of the dump, so any longer text containing the target also
     * counts.
     */
    private fun waitFor(text: String) = waitUntil("shows $text") { host.dump().contains(text) }
    private fun waitGone(text: String) = waitUntil("hides $text") { !host.dump().contains(text) }
    private fun act(step: () -> Unit) { step(); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Reads the rules once, taking the flow's first value.
     */
    private fun rules() = runBlocking { container.recurringRuleDao.observeAll().first() }

    /** J12: add a repeat (an empty name is refused), edit it, pause and resume it, delete it. */
    @Test fun repeatsAreAddedEditedPausedAndDeleted() {
        launch("bills")
        waitFor("Add a repeat")
        act { host.click("Add a repeat") }
        // 2000 rupees is stored as 200_000 paisa.
        act { host.type("Amount", "2000") }
        // Save stays disabled while the name is blank.
        assertThrows(IllegalStateException::class.java) { host.click("Add") }
        act { host.type("Name", "Internet") }
        // 1st picks day 1 of the month.
        act { host.click("1st") }
        act { host.click("Utilities") }
        act { host.click("Add") }
        waitFor("Pause Internet")
        waitGone("ModalBottomSheet")
        val added = rules().single()
        val utilities = runBlocking { container.categoryDao.observeActive().first() }.first { it.name == "Utilities" }
        // A new rule defaults to a monthly cycle and starts active.
        assertEquals(listOf("Internet", 200_000L, utilities.id, 1, 1, true), with(added) { listOf(label, amountPaisa, categoryId, dayOfMonth, cycleMonths, isActive) })
        // A monthly rule that starts today falls due on the 1st of this month.
        assertTrue(host.dump(), host.dump().contains("Internet 1 " + LocalDate.now().format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH))))

        act { host.click("Internet") }
        waitFor("Edit repeat")
        act { host.type("Name", "Fibre") }
        act { host.type("Amount", "2500") }
        act { host.click("Save") }
        waitFor("Pause Fibre")
        waitGone("ModalBottomSheet")
        // The edit keeps a single rule and stores 2500 rupees as 250_000 paisa.
        assertEquals("Fibre" to 250_000L, rules().single().let { it.label to it.amountPaisa })

        act { host.click("Pause Fibre") }
        // A paused rule has nothing due, and resuming it brings its due months back.
        waitUntil("paused with nothing due") { host.dump().let { "Resume Fibre" in it && "Nothing due" in it } }
        assertFalse(rules().single().isActive)
        act { host.click("Resume Fibre") }
        waitUntil("resumed and due") { host.dump().let { "Pause Fibre" in it && "Nothing due" !in it } }
        assertTrue(rules().single().isActive)

        act { host.click("Fibre") }
        waitFor("Delete")
        act { host.click("Delete") }
        // The wait ends only when no text in the dump contains Fibre, which includes its Pause
        // label.
        waitGone("Fibre")
        assertTrue(rules().isEmpty())
    }

    /** J13: a monthly rule from two months ago lists three due months; post one, skip one, reopen
     *  the skipped one, post all. */
    @Test fun dueMonthsArePostedSkippedReopenedAndPostedAll() {
        launch("bills")
        // The rule starts on the 1st two months ago, so that month, last month and this month are
        // all due.
        val start = YearMonth.now().minusMonths(2).atDay(1)
        val rule = runBlocking { container.recurringRuleRepository.insertRule("Rent", TxKind.EXPENSE, 2_000_00, null, PaymentMethod.DEBIT, 1, start) }
        val months = (0L..2L).map { start.plusMonths(it) }
        fun dueRow(date: LocalDate) = "Rent " + date.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)) + " Rs 2,000"
        months.forEach { waitFor(dueRow(it)) }
        // Given the start day, observeRecurringPosts lists the entries posted from the rule.
        fun posted() = runBlocking { container.transactionDao.observeRecurringPosts(start.toEpochDay()).first() }
        fun outcomes() = runBlocking { container.ruleOccurrenceDao.all() }.map { it.monthStart to it.outcome }

        // The click reaches the oldest month's Post, as the check on months[0] shows, and that row
        // leaves the list.
        act { host.click("Post") }
        waitGone(dueRow(months[0]))
        assertEquals(listOf(months[0].toEpochDay()), posted().map { it.occurredOn })
        val monthName = months[1].format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        // Skip now acts on the next month, which turns into a Reopen entry named with the full
        // month and year.
        act { host.click("Skip") }
        waitUntil("skipped") { host.dump().let { dueRow(months[1]) !in it && "Reopen Rent $monthName" in it } }
        assertTrue(outcomes().contains(months[1].toEpochDay() to OccurrenceOutcome.SKIPPED))

        act { host.click("Reopen Rent $monthName") }
        waitFor(dueRow(months[1]))
        // Reopening removes the SKIPPED record, so the month is listed as due again.
        assertFalse(outcomes().any { it.first == months[1].toEpochDay() })

        // Post all posts the two remaining months, so the posted dates are exactly the three month
        // starts.
        act { host.click("Post all") }
        waitFor("Nothing due")
        assertEquals(months.map { it.toEpochDay() }, posted().map { it.occurredOn }.sorted())
        // Each posted entry is linked to the rule.
        assertEquals(setOf(rule), posted().map { it.ruleId }.toSet())
    }

    /** J11: add a category with an icon and a colour (an empty name is refused), rename it,
     *  archive and restore it, move it up. */
    @Test fun categoriesAreAddedRenamedArchivedRestoredAndMoved() {
        launch("settings")
        waitFor("Categories")
        act { host.click("Categories") }
        waitFor("New category")
        fun row(name: String) = runBlocking { container.categoryDao.observeAll().first() }.single { it.name == name }
        fun active() = runBlocking { container.transactionRepository.observeCategories().first() }.map { it.name }

        act { host.click("New category") }
        assertThrows(IllegalStateException::class.java) { host.click("Add category") }
        act { host.type("Name", "Parking") }
        act { host.click("fuel") }
        act { host.click("Teal") }
        act { host.click("Add category") }
        waitFor("Move Parking up")
        waitGone("ModalBottomSheet")
        // Teal is stored as colour slot 7, and the new category takes sort order 8, after the
        // eight seeded categories.
        assertEquals(listOf("fuel", 7, 8, false), with(row("Parking")) { listOf(iconKey, colorSlot, sortOrder, isArchived) })

        act { host.click("Parking") }
        waitFor("Edit category")
        act { host.type("Name", "Car park") }
        act { host.click("Save category") }
        waitFor("Move Car park up")
        waitGone("ModalBottomSheet")
        // The id is kept so the check at the end can show that renaming, archiving and moving keep
        // the same row.
        val id = row("Car park").id

        act { host.click("Car park") }
        waitFor("Archive")
        act { host.click("Archive") }
        waitFor("Archived")
        assertTrue(row("Car park").isArchived)
        // observeCategories lists only active categories, so an archived one drops out until it is
        // restored.
        assertFalse(active().contains("Car park"))
        act { host.click("Car park") }
        waitFor("Restore")
        act { host.click("Restore") }
        waitFor("Move Car park up")
        assertTrue(active().contains("Car park"))

        act { host.click("Move Car park up") }
        // Moving up one place puts Car park before Other, which had been just above it, and gives
        // it sort order 7.
        waitUntil("Car park before Other") { active().takeLast(2) == listOf("Car park", "Other") }
        assertEquals(7, row("Car park").sortOrder)
        assertEquals(id, row("Car park").id)
    }
}
