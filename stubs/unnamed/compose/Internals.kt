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

/** FontFamily.Resolver (sk1) and the text-layout cache key helper (q55.b). */
interface sk1
object q55 { @JvmStatic fun b(style: Any?, density: Any?, resolver: Any?): Long = java.util.Objects.hash(style, density, resolver).toLong() }

/** Semantics: a node's configuration is a map of property key to value. */
class PropertyKey(@JvmField val name: String) { override fun toString() = name }
class PropertyBag { @JvmField val values = LinkedHashMap<PropertyKey, Any?>() }
open class SemanticsNode { @JvmField val properties = PropertyBag(); /** The node's bounds in the root: the stand-in lays out nothing, so they are empty. */
    open fun getBounds(): BoundsRect = BoundsRect(0f, 0f, 0f, 0f) }
object SemanticsKeys {
    @JvmField val PROGRESS = PropertyKey("ProgressBarRangeInfo")
    @JvmField val IS_TRANSPARENT = SemanticsKey("IsTraversalGroup")
    @JvmField val PROGRESS_INFO = SemanticsKey("ProgressBarRangeInfo")
    @JvmField val DISABLED = SemanticsKey("Disabled")
    @JvmField val FOCUSED = SemanticsKey("Focused")
}

/** DrawStyle: Fill and Stroke. */
interface PaintStyle
object FillStyle : PaintStyle
class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int) : PaintStyle

/** An animation spec (R8 name g51): (durationMillis-ish parameter, easing, kind). */
class g51(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val kind: Byte)

/** Offset: its x (b) and y (c) from the packed value. */
object yl5 {
    @JvmStatic fun b(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    @JvmStatic fun c(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}
