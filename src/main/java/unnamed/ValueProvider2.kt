package unnamed

import android.app.Activity

/**
 * Function0 lambdas of the root content and the navigation host, chosen by kind: 4 the back stack
 * from its first keys, 25 clearing the activity's pending tab once it is open (DispatchTask2's kind
 * 25, handed on, as the ClickHandler2 the navigation host takes), 27 whether a popped screen's view models may go (not while the
 * activity changes configuration). A second name, since ValueProvider is CompositionLocal's
 * value provider.
 */
class ValueProvider2(private val payload: Any?, private val kind: Byte) : ClickHandler2 {
    override fun g(): Any? = when (kind.toInt()) {
        4 -> NavigationController(payload as Array<*>)
        25 -> DispatchTask2(payload, 25).g()
        else -> !(payload as Activity).isChangingConfigurations
    }
}
