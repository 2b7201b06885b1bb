// Stand-in for Compose modifiers (foundation.layout size and padding, background, border, clip,
// clickable, weight, scroll, window insets) and the layout scopes, under the obfuscated and
// invented names the decompiled code uses. Layout-only modifiers are kept as named elements;
// clickable becomes the node's click handler.
package unnamed

/** SizeKt. */
object pr4 {
    @JvmStatic fun c(m: Any?): Mod = Mod.named(m, "fillMaxSize")
    @JvmStatic fun d(m: Any?, fraction: Float): Mod = Mod.named(m, "fillMaxWidth", fraction)
    @JvmStatic fun e(m: Any?): Mod = Mod.named(m, "fillMaxWidth")
    @JvmStatic fun f(m: Any?, height: Float): Mod = Mod.named(m, "height", height)
    @JvmStatic fun g(m: Any?, min: Float, max: Float, mask: Int): Mod = Mod.named(m, "heightIn", min, max)
    @JvmStatic fun l(m: Any?, size: Float): Mod = Mod.named(m, "size", size)
    @JvmStatic fun p(width: Float): Mod = Mod.named(null, "width", width)
}

/** PaddingKt, and PaddingValues (h). */
object kz {
    /** A group of chips over the lists and sets it is given. */
    @JvmStatic fun j(items: ArrayList<*>, list: List<*>, selected: Set<*>, disabled: Set<*>, composer: xp1, changed: Int) {
        composer.node("ChipGroup", null) { for (item in list) composer.node("Chip", null) { n -> n.text = item.toString(); n.selected = item in selected } }
    }
    @JvmStatic fun J(m: Any?, all: Float): Mod = Mod.named(m, "padding", all)
    @JvmStatic fun K(m: Any?, horizontal: Float, vertical: Float): Mod = Mod.named(m, "padding", horizontal, vertical)
    @JvmStatic fun L(m: Any?, horizontal: Float, vertical: Float, mask: Int): Mod = Mod.named(m, "padding", horizontal, vertical)
    @JvmStatic fun N(m: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Mod =
        Mod.named(m, "padding", start, top, end, bottom)
    @JvmStatic fun h(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)

    /** kotlinx.coroutines: MutableStateFlow(value). */
    @JvmStatic fun g(value: Any?): nw4 = nw4(value)
    /** rememberLauncherForActivityResult (an R8 merge with PaddingKt). */
    @JvmStatic fun R(contract: Any?, onResult: Any?, composer: xp1, changed: Int) = ActivityResults.remember(contract, onResult, composer)
}

/** PaddingValues under its names. */
interface xn3
/** PaddingValues(start, top, end, bottom) as the lazy lists build it. */
open class LazyListSpacing(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
open class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) : LazyListSpacing(start, top, end, bottom)
class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) : ContentPadding(start, top, end, bottom), xn3

/** background(color) (e) and background(color, shape) (d). */
object y62 {
    /** KeyEvent.type: 2 is a key down, 1 a key up. */
    @JvmStatic fun D(event: android.view.KeyEvent): Int = if (event.action == android.view.KeyEvent.ACTION_DOWN) 2 else 1
    @JvmStatic fun e(color: Long, m: Any?): Mod = Mod.named(m, "background", color)
    @JvmStatic fun d(m: Any?, color: Long, shape: Any?): Mod = Mod.named(m, "background", color, shape)

    /** kotlinx.coroutines' combineInternal(collector, flows, arrayFactory, transform). */
    @JvmStatic fun k(cont: kotlin.coroutines.Continuation<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, arrayFactory: Any?,
                     transform: yi1, flows: Array<out kotlinx.coroutines.flow.Flow<*>>): Any? = transform.combineInto(cont, collector!!, flows)
    /** Offset of IntOffset: the ints packed as floats. */
    @JvmStatic fun N(packed: Long): Long = (java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(packed.toInt().toFloat()).toLong() and 0xffffffffL)
}

/** clickable (i), border (e) and RectangleShape (t). Bit 0 of the clickable defaults mask
 *  leaves enabled at its default, true. */
object ll {
    /** A text formatter's format(pattern, arguments) (merged in). */
    fun f(pattern: Any?, arguments: List<*>): Any? = String.format(pattern.toString(), *arguments.toTypedArray())
    @JvmField val t = ShapeImpl("Rectangle")
    @JvmStatic fun i(m: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Mod =
        Mod.of(m).plus(Mod.Clickable(onClick, (mask and 1) != 0 || enabled))
    @JvmStatic fun e(m: Any?, width: Float, color: Long, shape: Any?): Mod = Mod.named(m, "border", width, color, shape)
    /** closeFinally: closes [closeable], keeping [cause] as the failure. */
    @JvmStatic fun j(closeable: java.io.Closeable?, cause: Throwable?) { try { closeable?.close() } catch (e: Throwable) { cause?.addSuppressed(e) } }
}

/** clip. */
object nt5 {
    @JvmStatic fun o(m: Any?, shape: Any?): Mod = Mod.named(m, "clip", shape)
    /** The suspend function FileSuspendContinuation is the frame of: a resumed frame completes with its result. */
    @JvmStatic fun O(a: Any?, b: Any?, frame: FileSuspendContinuation): Any? { ResultHelpers.throwOnFailure(frame.result); return frame.result }
    /** The source path of a group (and a slot in it) in a slot table: the node or group, then the slot's value. */
    @JvmStatic fun W(reader: vr4, group: Int, slot: Int?): ArrayList<Any?> =
        arrayListOf<Any?>(reader.n(group) ?: group).apply { if (slot != null) add(reader.h(group, slot)) }
}

/** LayoutWeightElement under its two names. */
open class vo2(@JvmField val weight: Float, @JvmField val fill: Boolean) : Mod(listOf(Mod.Weight(weight)))
class WeightModifier(weight: Float, fill: Boolean) : vo2(weight, fill)

/** ScrollState, rememberScrollState (W) and verticalScroll (g0). */
interface fi4
class ScrollState(@JvmField var value: Int) : fi4
object p52 {
    @JvmStatic fun W(composer: xp1): ScrollState = composer.remember { ScrollState(0) } as ScrollState
    @JvmStatic fun g0(m: Any?, state: Any?): Mod = Mod.named(m, "verticalScroll")
    /** coroutineScope(block). */
    @JvmStatic fun J(block: TwoArgFunction, cont: kotlin.coroutines.Continuation<Any?>): Any? = EffectComposable.runWithThread(block, cont)
    /** emitAll(collector, flow). */
    @JvmStatic fun M(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, flow: kotlinx.coroutines.flow.Flow<*>, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        FlowSinkOf(collector!!).emitAll(flow, cont)
}

/** windowInsetsPadding (q72.M) and the status bar's top inset (vm2.t). */
object q72 {
    @JvmStatic fun M(m: Any?): Mod = Mod.named(m, "safeDrawingPadding")
    /** JsonDecodingException's message (merged in): at an offset, with the input if known. */
    @JvmStatic fun x(offset: Int, message: String, input: CharSequence?, path: String?, hint: String?): String =
        (if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message) + (input?.let { "\nJSON input: $it" } ?: "")
}
object vm2 { @JvmStatic fun t(composer: xp1): Float = 0f }

/** Layout scopes: RowScope (ke4, with weight as a), its instance le4.a, BoxScope (gz, with
 *  align as d), ColumnScope (qc0) and the other content scopes. One object serves them all. */
interface ke4 {
    companion object {
        @JvmStatic fun a(scope: Any?, m: Any?): Mod = Mod.of(m).plus(Mod.Weight(1f))
    }
}
interface qc0
interface ColumnScope
interface SectionScope
interface MenuScope
interface DialogScope
interface ItemScope
interface ListItemScope
open class gz : ke4, qc0, ColumnScope, SectionScope, MenuScope, DialogScope, ItemScope, ListItemScope {
    fun d(m: Any?, alignment: Any?): Mod = Mod.named(m, "align", alignment)
    companion object {
        @JvmField val p = le4()
    }
}
class le4 : gz() {
    companion object {
        @JvmField val a = gz.p
    }
}
