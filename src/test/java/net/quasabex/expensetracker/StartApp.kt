package net.quasabex.expensetracker

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView

/**
 * The start command (README "Start"): launches the real ExpenseTrackerApp and MainActivity under
 * Robolectric and prints what the main screen shows. -Dexpensetracker.open_tab=insights passes
 * the OPEN_TAB extra. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test fun start() {
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("expensetracker.open_tab")?.takeIf { it.isNotBlank() }?.let { intent.putExtra("net.quasabex.expensetracker.OPEN_TAB", it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        println(host.dump())
    }
}
