// Stand-in for Compose UI internals that the decompiled library copies name (Density,
// LayoutDirection, Canvas, Size, the text-context-menu item bases, CompositionLocal value
// providers, link listeners) under their R8 and invented names, so that those copies compile.
// The stand-in draws nothing, so these only carry values.
package unnamed

/** Density, LayoutDirection, Canvas. */
interface rw0 { fun getDensity(): Float = 1f }
enum class kn2 { Ltr, Rtl }
interface j40

/** Size (a packed pair of floats): equality (a) and its text (f). */
object mr4 {
    @JvmStatic fun a(a: Long, b: Long) = a == b
    @JvmStatic fun f(size: Long) = "Size(${java.lang.Float.intBitsToFloat((size ushr 32).toInt())}, ${java.lang.Float.intBitsToFloat(size.toInt())})"
}

/** The text context menu's component bases: the key is field a in one, key in the other. */
open class t45(@JvmField val a: Any?)
open class MenuItemBase(@JvmField val key: Any?)

/** A CompositionLocal's value provider (ValueHolder). */
interface ValueProvider { fun getValue(context: CompositionContext?): Any? }

/** LinkInteractionListener. */
interface yz2 { fun onClick(link: Any?) {} }

/** An annotation on a string range. */
interface Annotation2
