// Stand-in for androidx.compose.ui.node (ModifierNodeElement, requireDensity, currentValueOf), which
// the app's copies FloatStyleElement and MinSizeModifier import: the Compose stand-in's
// element base and a node's density and composition-local reads.
package androidx.compose.ui.node

import unnamed.BindingBase
import unnamed.CompositionLocal
import unnamed.Density
import unnamed.ModifierNode

typealias ModifierNodeElement<N> = BindingBase<N>

/** The density of the node's layout node; the stand-in lays out at density 1. */
fun ModifierNode.requireDensity(): Density {
    check(isAttached) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
    return object : Density {}
}

fun ModifierNode.currentValueOf(local: CompositionLocal): Any? = local.defaultValue()
