/*
 * Launches MainActivity, with or without an OPEN_TAB extra, and reads the screen through
 * ComposeHostView.dump(). In that text form of the tree, each tab appears as a NavigationBarItem
 * with its label, and the current one carries a selected mark. Tab switches are checked right
 * after idling, while content that comes from Room queries is awaited with a ten second polling
 * loop.
 */
package net.quasabex.expensetracker

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ComposeHostView

/** The main screen from the app's start: MainActivity's content, its tabs and OPEN_TAB. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the screen shows [text]; the ledger's queries run on Room's threads. */
    private fun waitFor(host: ComposeHostView, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (host.dump().contains(text)) return
            check(System.currentTimeMillis() < deadline) { "the screen never showed $text:\n${host.dump()}" }
            Thread.sleep(20)
        }
    }

    private fun launch(tab: String? = null): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN)
        if (tab != null) intent.putExtra("net.quasabex.expensetracker.OPEN_TAB", tab)
        // setup() takes the activity through create, start and resume; the idle then drains the
        // main looper so the first frame is built.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * The host is read again on each use, so it follows the current content view after a new
     * intent.
     */
    private val ActivityController<MainActivity>.host
        get() = get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView

    /**
     * Returns the first NavigationBarItem label marked selected; !! fails the test if no item is
     * marked.
     */
    private fun selectedTab(host: ComposeHostView) = Regex("NavigationBarItem \"(\\w+)\" \\[selected]").find(host.dump())!!.groupValues[1]

    @Test fun startShowsTheHomeScreenWithItsTabs() {
        val host = launch().host
        val dump = host.dump()
        for (tab in listOf("Ledger", "Insights", "Bills", "Settings")) assertTrue(dump, dump.contains("NavigationBarItem \"$tab\""))
        assertEquals("Ledger", selectedTab(host))
        waitFor(host, "Add entry")
    }

    @Test fun openTabInTheLaunchAndInANewIntentOpensThatTab() {
        // The extra's value is lowercase insights, while the tab's label is Insights.
        val controller = launch("insights")
        assertEquals("Insights", selectedTab(controller.host))
        // Once open, the request is handed back.
        assertNull(controller.get().pendingTab.getValue())

        // newIntent delivers a second OPEN_TAB to the running activity, which switches to Bills
        // and shows its Add a repeat button.
        controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("net.quasabex.expensetracker.OPEN_TAB", "bills"))
        idle()
        assertEquals("Bills", selectedTab(controller.host))
        assertTrue(controller.host.dump(), controller.host.dump().contains("Add a repeat"))
    }

    @Test fun aTabsHandlerSwitchesTheScreen() {
        val host = launch().host
        host.click("Settings")
        idle()
        assertEquals("Settings", selectedTab(host))
        waitFor(host, "Send a test reminder")
        host.click("Ledger")
        waitFor(host, "Add entry")
    }

    /** The ledger's showMonth binding (ActionHandler kind 14) reaches CalendarViewModel.showMonth. */
    @Test fun theLedgersMonthHandlerShowsTheNextMonth() {
        val host = launch().host
        waitFor(host, "Spent Rs")
        host.click("Next month")
        // The header is matched as a Text node in the dump, with the full month name and the year.
        waitFor(host, "Text \"" + YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)) + "\"")
    }
}
