/*
 * A BaseActivity's ComposeHostView is given a counter screen. The test checks its text dump,
 * clicks the button twice, then replaces the content. Each check comes after idle(), so pending
 * main-thread work has run before the tree is read.
 */
package unnamed

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The host MainActivity uses: ComposeHostView composes the content it is given, a click in the
 *  node tree recomposes it, and new content replaces the old. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeHostViewTest {
    /**
     * Runs every message pending on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun content(body: (xp1) -> Unit) = ChildComposable(1, true, object : ko1 {
        override fun C(a: Any?, b: Any?): Any? { body(a as xp1); return kotlin.Unit }
    })

    @Test fun showsItsContentAndRecomposesOnClick() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent(content { c ->
            val added = c.remember { ap2.r(0) } as StateImpl
            val onClick = object : xn1 { override fun g(): Any? { added.setValue(added.getValue() as Int + 1); return null } }
            ActionBinding(a22("Add"), "Add entry", 0L, 0L, onClick, 0, 0).C(c, 0)
            o75.b("Added ${added.getValue()}", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        })
        activity.setContentView(host)
        idle()
        // The dump indents children two spaces under their parent: the item holds the icon and the
        // label, and the count text sits beside the item.
        assertTrue(host.dump(), host.dump().contains("Item [enabled]\n    Icon\n    Text \"Add entry\"\n  Text \"Added 0\""))

        // Both clicks change the state before a single idle(), and the one recomposition that
        // follows shows both.
        host.click("Add entry")
        host.click("Add entry")
        idle()
        assertEquals(listOf("Add entry", "Added 2"), host.getRoot().texts())

        host.setContent(content { c -> o75.b("Other", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0) })
        idle()
        // The old tree is discarded entirely, so only the new text remains under Root.
        assertEquals("Root\n  Text \"Other\"\n", host.dump())
    }
}
