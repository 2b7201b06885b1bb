package unnamed

import android.app.Activity

/**
 * Function0 lambdas of the navigation host, chosen by kind: 4 the back stack from its first keys,
 * 27 whether a popped screen's view models may go (not while the activity changes configuration).
 * A second name, since ValueProvider is CompositionLocal's value provider.
 */
class ValueProvider2(private val payload: Any?, private val kind: Byte) : ClickHandler2 {
    override fun g(): Any? = when (kind.toInt()) {
        4 -> NavigationController(payload as Array<*>)
        else -> !(payload as Activity).isChangingConfigurations
    }
}
