// Stand-in for Compose's HapticFeedback (bu1) and its platform implementation (qs3, which
// performs the view's haptic feedback constant), under their R8 names.
package unnamed

import android.view.View

interface bu1
class qs3(private val view: View) : bu1 {
    fun a(type: Int) { view.performHapticFeedback(type) }
}
