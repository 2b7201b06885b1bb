package unnamed

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmokeTest {
    @Test fun composes() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        host.setContent(ChildComposable(1, true, object : ko1 {
            override fun C(a: Any?, b: Any?): Any? {
                val c = a as xp1
                val state = c.remember { ap2.r("first") } as StateImpl
                o75.b(state.getValue() as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                nd4.c(object : xn1 { override fun g(): Any? { state.setValue("second"); return null } }, null, true, null, null,
                    null, null, null, r72.label("Go"), c, 0, 0)
                return kotlin.Unit
            }
        }))
        activity.setContentView(host)
        shadowOf(Looper.getMainLooper()).idle()
        println(host.dump())
        host.click("Go")
        shadowOf(Looper.getMainLooper()).idle()
        println(host.dump())
        assertTrue(host.dump().contains("second"))
    }
}
