// Stand-ins for the Compose names that the merged classes of the main screen (ContentLambda,
// ComposeHelpers, ComposeLambdaDispatcher, TaskRunnable, TxComposables, ...) use in their other
// kinds: layout measuring lambdas, colour and shape helpers, text-field and context-menu
// internals, semantics walking, lazy-list copies, under their R8 or invented names. Nothing here
// draws; what a user sees goes to the node tree as elsewhere in the stand-in.
package unnamed

/** Density; a size lambda of a layout (measure(constraints, packed size, density)) and its input. */
interface Density : rw0 {
    fun toPx(dp: Float): Float = dp * getDensity()
    fun roundToPx(dp: Float): Int = Math.round(dp * getDensity())
}
/** Compose's Shape (ShapeFactory), its Outline (GenericOutline, under the ComposeHelpers type the
 *  copies name), Rect and LayoutDirection, for the shape copies (OutlineShapeFactory). */
interface ShapeFactory { fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): ComposeHelpers }
enum class LayoutDirection { Ltr, Rtl }
class Rect(left: Float, top: Float, right: Float, bottom: Float) : BoundsRect(left, top, right, bottom)
class GenericOutline(@JvmField val rect: Rect) : ComposeHelpers() { override fun getBounds(): BoundsRect = rect }
interface SizeFunction { fun measure(constraints: Long, packed: Long, density: Density): Long }
class PackedIntInput(@JvmField val packed: Long)

/** Color.copy(alpha), RectangleShape, and the outlined key-hash update of a layout node. */
object ColorUtils { @JvmStatic fun withAlpha(alpha: Float, color: Long) = yb0.b(alpha, color) }
object DefaultsKt { @JvmField val shape = ll.t }
object ComposeNodeHelpers {
    @JvmStatic fun updateHash(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
}

/** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) under the name
 *  the notification banner uses, and that button's label ("Turn on"). */
object PermissionDialog {
    @JvmStatic fun show(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: Any?,
                        composer: xp1, changed: Int, mask: Int) = nd4.h(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask)
}
object BaseIntArraySerializer { @JvmField val scaleFormat = r72.label("Turn on") }

/** Two of the entry form's label composables (the section label under other names). */
object ScreenCallbacks { @JvmStatic fun render(text: String, composer: xp1, changed: Int) = Material3.Text(text, composer) }

// The text field's key handling (TxActionHandler's default branch) and pointer callbacks (its
// kinds 13 and 14), under their R8 names. The stand-in routes no key or pointer events, so these
// carry values only.

/** Key: a key code packed in the high half (nd4.f makes one); a is equality. */
object xh2 {
    @JvmStatic fun a(a: Long, b: Long) = a == b
    private fun key(code: Int) = code.toLong() shl 32
    @JvmField val d = key(122); @JvmField val e = key(123); @JvmField val f = key(21); @JvmField val g = key(22)
    @JvmField val h = key(19); @JvmField val i = key(20); @JvmField val j = key(92); @JvmField val k = key(93)
    @JvmField val l = key(29); @JvmField val m = key(31); @JvmField val n = key(50); @JvmField val o = key(52)
    @JvmField val p = key(53); @JvmField val r = key(54); @JvmField val s = key(73); @JvmField val t = key(66)
    @JvmField val v = key(67); @JvmField val w = key(112); @JvmField val x = key(61); @JvmField val y = key(124)
    @JvmField val z = key(279); @JvmField val A = key(277); @JvmField val B = key(278); @JvmField val C = key(160)
    @JvmField val D = key(36); @JvmField val E = key(47); @JvmField val F = key(30); @JvmField val G = key(34)
    @JvmField val H = key(40); @JvmField val I = key(33); @JvmField val J = key(32); @JvmField val K = key(37)
    @JvmField val L = key(46); @JvmField val M = key(49); @JvmField val N = key(51)
}

/** KeyCommand; l marks the commands that edit the text. */
enum class yh2(@JvmField val l: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), RIGHT_WORD(false), LEFT_WORD(false), NEXT_PARAGRAPH(false), PREV_PARAGRAPH(false),
    LINE_START(false), LINE_END(false), LINE_LEFT(false), LINE_RIGHT(false), UP(false), DOWN(false), PAGE_UP(false), PAGE_DOWN(false),
    HOME(false), END(false), COPY(false), PASTE(true), CUT(true), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true),
    DELETE_NEXT_WORD(true), DELETE_FROM_LINE_START(true), DELETE_TO_LINE_END(true), SELECT_ALL(false), SELECT_LEFT_CHAR(false),
    SELECT_RIGHT_CHAR(false), SELECT_UP(false), SELECT_DOWN(false), SELECT_PAGE_UP(false), SELECT_PAGE_DOWN(false), SELECT_HOME(false),
    SELECT_END(false), SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false), SELECT_NEXT_PARAGRAPH(false), SELECT_PREV_PARAGRAPH(false),
    SELECT_LINE_START(false), SELECT_LINE_END(false), SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false), DESELECT(false),
    NEW_LINE(true), TAB(true), UNDO(true), REDO(true), CENTER(false)
}

/** The key event (zh2), its type (y62.D: 2 is a key down), its modifiers (a84.y), the platform
 *  and fallback mappings (fg5.O, qe5.f) and the modifier masks (u43.B, C, D). */
class zh2(@JvmField val a: android.view.KeyEvent)
interface om
open class sv5 { @JvmField val m: Any? = null }
/** AnnotatedString; TextFieldValue (its text a and selection b; a(...) is copy); the edit
 *  processor's working copy (f selection, g text); TextRange equality (y75.b). */
class uh(@JvmField val text: String)
class d75(@JvmField val a: uh, @JvmField val b: Long) {
    companion object {
        @JvmStatic fun a(value: d75, text: uh?, selection: Long, mask: Int) = d75(if (mask and 1 != 0) value.a else text!!, if (mask and 2 != 0) value.b else selection)
    }
    /** The composition range, if any. */
    @JvmField var c: Any? = null
}
class f65(value: d75, @Suppress("UNUSED_PARAMETER") layout: Any?, @Suppress("UNUSED_PARAMETER") offsets: Any?, @Suppress("UNUSED_PARAMETER") holder: x75) {
    @JvmField var f: Long = value.b
    @JvmField var g: uh = value.a
}
object y75 { @JvmStatic fun b(a: Long, b: Long) = a == b }
/** A BooleanRef, a dead-key holder, a preferred-column holder and the field's state flags. */
class o64 { @JvmField var l = false }
class ks0 { @JvmField var a: Int? = null }
class x75 { @JvmField var a: Any? = null }
class FieldFlags { @JvmField var e = false }
/** CommitTextCommand(text, newCursorPosition). */
class bd0(@JvmField val text: String, @JvmField val cursor: Int)
/** TextFieldKeyInput: the field's state, its value and value callback, and the edit queue. */
class EditQueue { fun d(): Any? = null }
abstract class c65 {
    @JvmField var f = x75()
    @JvmField var d = false
    @JvmField var i = ks0()
    @JvmField var c = d75(uh(""), 0L)
    @JvmField var g: Any? = null
    @JvmField var h = FieldFlags()
    @JvmField val a = EditQueue()
    @JvmField var j: ho1 = object : ho1 {}
    /** Applies the edit commands. */
    abstract fun a(commands: List<*>)
}
/** A key command applied to the working copy (kind 23). */
class f6 private constructor(private val args: Array<Any?>, private val kind: Int) : ho1 {
    constructor(command: yh2, input: c65, result: o64, kind: Byte) : this(arrayOf(command, input, result), kind.toInt())
    /** R8 merged the repeat editor's day row into this class: its days, on the app's side (RepeatDays). */
    constructor(state: RecurringFormState, haptics: LedgerHaptics, onDayOfMonthChange: ho1) : this(arrayOf(state, haptics, onDayOfMonthChange), -1)

    override fun H(a: Any?): Any? {
        if (kind == -1) RepeatDays.items(a as LazyListBuilder, args[0] as RecurringFormState, args[1] as LedgerHaptics, args[2] as ho1)
        return kotlin.Unit
    }
}

/** A pointer position (ni3.a), the pointer-input node (z45: its coroutine scope z0) and the
 *  local it reads (e55.a, a d55), the long-press handler (y45) and its launched block (v). */
class ni3(@JvmField val a: Long)
interface z45 { fun z0(): kotlinx.coroutines.CoroutineScope }
class d55
object e55 { @JvmField val a = CompositionLocal("LocalPointerIcon") { null } }
class y45(@JvmField val node: z45, @JvmField val position: Long)
class v(@Suppress("UNUSED_PARAMETER") node: z45, @Suppress("UNUSED_PARAMETER") position: Long, @Suppress("UNUSED_PARAMETER") local: d55,
        private val handler: y45, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
/** A node holding a callback list (b.a adds one). */
class CallbackList { @JvmField val callbacks = ArrayList<Any?>(); fun a(callback: Any?) { callbacks.add(callback) } }
class s45 { @JvmField val b = CallbackList() }

/** The other restart lambdas' types (RestartLambda kinds 0-4): a surface's colours (h11), a search
 *  field's state (xy2), the expense-type list of a sheet. */
interface h11
interface xy2
class ExpenseTypes(@JvmField val types: List<*>)

/** Material icons (Icons.Default.Close, .Category, .Payment, .Delete) made on first use. */
object f60 { @JvmField val l = LazyValue { a22("Close") } }
object ex2 { @JvmField val e = LazyValue { a22("Category") } }
object e60 {
    @JvmField val t = LazyValue { a22("Payment") }
    @JvmField val s = LazyValue { a22("Delete") }
}

// ComposeHelpers' other members: the scroll-capture semantics walk, the lazy-list copies, the
// Okio/public-suffix, reflection-signature and serializer-lookup helpers.

/** A semantics tree node: its children, configuration and layout coordinates. */
open class SemanticsTreeNode(@JvmField val config: NodeConfig) {
    open fun getChildren(includeReplaced: Boolean, includeFakes: Boolean): List<*> = emptyList<Any?>()
    open fun getCoordinator(): LayoutCoordinator? = null
}
class NodeConfig(@JvmField val props: PropertyMap)
class PropertyMap {
    private val values = HashMap<Any?, Any?>()
    fun contains(key: Any?) = values.containsKey(key)
    fun get(key: Any?): Any? = values[key]
}
class SemanticsKey(@JvmField val name: String) { override fun toString() = name }
object SemanticsActionKeys { @JvmField val SCROLL_BY_OFFSET = SemanticsKey("ScrollByOffset"); @JvmField val ON_CLICK = SemanticsKey("OnClick") }
interface LayoutCoordinator
open class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
class PixelBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
class ProgressInfo(@JvmField val value: ClickHandler2)
class NodeEntry(@JvmField val node: SemanticsTreeNode, @JvmField val depth: Int, @JvmField val bounds: PixelBounds, @JvmField val coordinator: LayoutCoordinator)
interface SemanticsSink { fun add(entry: NodeEntry) }
/** MutableVector over an array. */
class NodeStack(initial: Array<Any?>) {
    private val items = ArrayList<Any?>(initial.size)
    @JvmField var size = 0
    fun addAll(index: Int, elements: List<*>) { items.addAll(index, elements); size = items.size }
    fun removeAt(index: Int): Any? = items.removeAt(index).also { size = items.size }
}
object CoordinatesUtils { @JvmStatic fun boundsInRoot(coordinator: LayoutCoordinator, clip: Boolean) = BoundsRect(0f, 0f, 0f, 0f) }

/** The lazy list copies' defaults: arrangement (TOP_SPACING, START_SPACING, DEFAULT_HORIZONTAL),
 *  vertical alignment, the fling behaviour and the list state; SurfaceContent is LazyList. */
interface TransactionQuery
interface LayoutOptions
class DefaultLayoutOptions : LayoutOptions
object Remember { @JvmStatic fun rememberLayoutOptions(composer: xp1) = composer.remember { DefaultLayoutOptions() } as DefaultLayoutOptions }
object ScreenStateKt { @JvmStatic fun rememberScreenState(index: Int, mask: Int, composer: xp1) = composer.remember { LazyListState() } as LazyListState }
object Keys2 {
    @JvmField val DEFAULT_HORIZONTAL: Spacing = Arr("Start")
    @JvmField val DEFAULT_VERTICAL: VerticalAlignment = xy1.w
}
object SurfaceContentKt {
    @JvmStatic fun SurfaceContent(modifier: Any?, state: Any?, contentPadding: Any?, vertical: Boolean, layoutOptions: Any?, enabled: Boolean,
                                  overscroll: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, verticalAlignment: Any?,
                                  horizontalArrangement2: Any?, content: Any?, composer: xp1, changed: Int, changed1: Int, changed2: Int) =
        LazyLists.lazyList(if (vertical) "LazyColumn" else "LazyRow", modifier, content, composer)
}

/** Okio: a byte string and the charset its text is read in. */
interface ByteSequence {
    fun size(): Int
    fun getByte(index: Int): Byte
    fun substring(start: Int, end: Int): ByteSequence
    fun string(charset: java.nio.charset.Charset): String
}
object CharsetHolder { @JvmField val UTF_8: java.nio.charset.Charset = Charsets.UTF_8 }

/** kotlin-reflect's member signatures and lazy soft properties. */
class MemberSignatureKey(@JvmField val signature: String)
class MethodDescriptorKey(@JvmField val name: String, @JvmField val desc: String) : ComposableLambdaFactory()
class FieldDescriptorKey(@JvmField val name: String, @JvmField val desc: String) : ComposableLambdaFactory()
interface ReflectProperty
class LazySoftProperty(@JvmField val property: ReflectProperty, private val initializer: ClickHandler2) {
    private var value: java.lang.ref.SoftReference<Any?>? = null
    fun getValue(): Any? = value?.get() ?: initializer.g().also { value = java.lang.ref.SoftReference(it) }
}
object JvmNames {
    @JvmStatic fun getterName(name: String) = if (name.startsWith("is")) name else "get" + name.replaceFirstChar { it.uppercase() }
}
object TypeDescriptors {
    @JvmStatic fun desc(type: Class<*>): String = when {
        type.isPrimitive -> when (type) {
            Integer.TYPE -> "I"; java.lang.Long.TYPE -> "J"; java.lang.Boolean.TYPE -> "Z"; java.lang.Byte.TYPE -> "B"; Character.TYPE -> "C"
            java.lang.Short.TYPE -> "S"; java.lang.Float.TYPE -> "F"; java.lang.Double.TYPE -> "D"; else -> "V"
        }
        type.isArray -> type.name.replace('.', '/')
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
object ArrayJoins {
    @JvmStatic fun joinToString(items: Array<*>, separator: String, prefix: String, postfix: String, transform: Any?, mask: Int) =
        items.joinToString(separator, prefix, postfix) { Fns.call(transform, it).toString() }
}

/** view.getParent(), a view's pooling-container listeners, and the lifecycle owner tag type. */
object ViewParents { @JvmStatic fun parentOf(view: android.view.View): android.view.ViewParent? = view.parent }
class PoolingHolder { @JvmField val listeners = ArrayList<Any?>() }
interface LifecycleHolder

/** Color alpha, mutableStateOf's structural policy and its state holder. */
object PackedColor {
    @JvmStatic fun alphaOf(color: Long) = ((color ushr 24) and 0xFF) / 255f
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = yb0.b(alpha, color)
}
class EqualityPolicy private constructor() { companion object { @JvmField val STRUCTURAL = EqualityPolicy() } }
class StateHolderBox(value: Any?, @Suppress("UNUSED_PARAMETER") policy: EqualityPolicy) : StateImpl(value)

/** A component registry and a named route handle over it; also a resolved node with its
 *  annotation (TaggedLambda's tag 0). */
class ComponentRegistry
class ComponentHolder(@JvmField val registry: ComponentRegistry)
class RouteResult(@JvmField val name: String, @JvmField val registry: ComponentRegistry) {
    @JvmField var node: NavResult? = null
    @JvmField var annotation: Any? = null
    constructor(node: NavResult?, annotation: Any?) : this("", ComponentRegistry()) { this.node = node; this.annotation = annotation }
    companion object { @JvmField val EMPTY = RouteResult(null as NavResult?, null) }
}

// ComposeLambdaDispatcher's other kinds: SubcomposeLayout / BoxWithConstraints, the lazy layout's
// item content, the slot table's forgetting of remembered values, the text context menu and
// its text classification, the saver's Bundle, a drawable painter.

/** SubcomposeMeasureScope (subcompose), Constraints and BoxWithConstraintsScope. */
interface SlotMeasureScope { fun subcompose(slotId: Any?, content: Any?): List<*> }
class LayoutConstraints(@JvmField val value: Long)
class ConstraintsScope(@JvmField val scope: SlotMeasureScope, @JvmField val constraints: Long)

/** The lazy layout's item content factory, its cached item, its provider and measure policy. */
class LazyItemContentFactory(@JvmField val itemProvider: ClickHandler2Ref, @JvmField val stateHolder: Any?)
class ClickHandler2Ref(private val get: () -> Any?) { fun get(): Any? = get.invoke() }
class CachedItemContent(@JvmField val key: Any?) { @JvmField var lastIndex = -1 }
interface LazyItemProvider {
    fun itemCount(): Int
    fun keyAt(index: Int): Any
    fun indexOf(key: Any?): Int
    fun item(index: Int, key: Any?, composer: xp1)
}
interface LazyMeasurePolicy { fun measure(scope: LazyMeasureScope, constraints: Long): Any? }
class LazyMeasureScope(@JvmField val factory: LazyItemContentFactory, @JvmField val scope: SlotMeasureScope)

/** A layout's coordinates and coordinator renderers (LookaheadScope contents). */
interface RenderScope
interface ContentRenderer { fun content(scope: RenderScope, composer: xp1, changed: Int) }
interface CoordinatorRenderer { fun content(coordinator: Coordinator, composer: xp1, changed: Int) }

/** A state map of positions (SnapshotStateMap) and a keyed item. */
class StateMap : HashMap<Any?, Any?>()
class KeyedItem(@JvmField val key: Any?)
class FloatPair(@JvmField val x: Float, @JvmField val y: Float)

/** Forgetting a slot's remembered value: the composition's remember manager, the slot writer and
 *  the kinds of remembered values. */
class RememberManager {
    @JvmField val nodeCallbacks = ArrayList<Any?>()
    @JvmField val forgotten = ArrayList<Any?>()
    fun forget(holder: RememberObserverHolder) { forgotten.add(holder) }
}
class SlotWriter { @JvmField val slots = HashMap<Int, Any?>() }
interface NodeLifecycleCallback
interface ReusableRememberObserver
interface RememberObserverHolder
interface RecomposeScope { fun release() }

/** The text context menu: its data provider and data, callbacks, and the composable that shows it. */
interface ContextMenuDataProvider { fun data(): ContextMenuData }
class ContextMenuData(@JvmField val items: List<*>)
interface ContextMenuCallbacks
object ContextMenuComposables {
    @JvmStatic fun contextMenu(callbacks: ContextMenuCallbacks, data: ContextMenuData?, composer: xp1, changed: Int) {
        composer.node("ContextMenu", null) { for (item in data?.items.orEmpty()) composer.node("MenuItem", null) { n -> n.text = item.toString() } }
    }
}
/** The text context menu builder: its items, and the text items it adds itself. */
class ContextMenuBuilder {
    @JvmField val items = ArrayList<Any?>()
    fun addTextItems(focused: Boolean, text: String, range: Long) {
        if (focused) items.add("Cut")
        items.add("Copy")
        if (focused) items.add("Paste")
        items.add("Select all")
    }
}
/** A text field's selection state: focus, text, selection, offset mapping, menu provider. */
class TextSnapshot(@JvmField val text: String)
class TextRangeValue(@JvmField val packed: Long) { companion object { @JvmStatic fun rangesEqual(a: Long, b: Long) = a == b } }
interface OffsetMapping { fun mapOffset(offset: Int): Int }
open class MenuProvider
class ClassificationResult(@JvmField val range: Long, @JvmField val text: String, @JvmField val classification: android.view.textclassifier.TextClassification)
class Mutex {
    private val lock = java.util.concurrent.locks.ReentrantLock()
    fun tryLock(): Boolean = lock.tryLock()
    fun unlock(owner: Any?) = lock.unlock()
}
class ClassifierMenuProvider(@JvmField val context: Any?) : MenuProvider() {
    @JvmField val lock = Mutex()
    @JvmField val lastResult = StateImpl(null)
}
abstract class SelectionState {
    @JvmField var selection: TextRangeValue? = null
    @JvmField var offsetMapping: OffsetMapping = object : OffsetMapping { override fun mapOffset(offset: Int) = offset }
    @JvmField var menuProvider: MenuProvider? = null
    abstract fun isFocused(): Boolean
    abstract fun currentText(): TextSnapshot?
}
object ResultUtils {
    @JvmStatic fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    /** ResultKt.throwOnFailure. */
    @JvmStatic fun checkResult(result: Any?) = ResultHelpers.throwOnFailure(result)
}
object TextClassifierLocals { @JvmField val key = CompositionLocal("LocalTextClassifier") { null } }
/** A classification's remote action as a context menu item. */
class TextContextMenuRemoteActionsProvider(@JvmField val context: Any?, @JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val index: Int) {
    override fun toString(): String = if (index < 0) classification.label?.toString().orEmpty() else classification.actions[index].title.toString()
}
/** The menu's plain items (kind 24); a text field container's value, padding and alignment (kind 15). */
class ModifierLambda(@JvmField val node: SelectionState?, @JvmField val scope: TaskScope?, @JvmField val context: android.content.Context?,
                     @Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField var args: List<Any?> = emptyList()
    constructor(value: ValuePropertyReference, padding: LazyListSpacing, alignment: HorizontalAlignment, kind: Byte) : this(null, null, null, kind) {
        args = listOf(value, padding, alignment)
    }
    fun buildMenu(menu: ContextMenuBuilder) {}
}
/** A function reference to ContextMenuDataProvider.data (kind 1). */
class ReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags) {
    override fun g(): Any? = (m as ContextMenuDataProvider).data()
}

/** The saver's Bundle: bundleOf(pairs), and the encoder of a value with its serializer. */
class KeyValuePair(@JvmField val key: String, @JvmField val value: Any?)
object BundleUtils {
    @JvmStatic fun bundleOf(pairs: Array<out KeyValuePair>) = android.os.Bundle().apply { for (p in pairs) putString(p.key, p.value?.toString()) }
}
interface SaverScope
class BundleEncoder(private val bundle: android.os.Bundle, @Suppress("UNUSED_PARAMETER") config: SavedStateConfig) {
    /** The back stack keys' text; the stand-in restores nothing from it. */
    fun encode(serializer: StateListHolder, value: Any?) = bundle.putString("value", value.toString())
}

/** Drawable painting (accompanist DrawablePainter) as an image node. */
open class DrawablePainterHost {
    fun drawableImage(drawable: android.graphics.drawable.Drawable, composer: xp1, changed: Int) = composer.node("Image", null, null)
}

/** Internal pieces of the text field's composables: the amount field's label options. */
object NodeKeys { @JvmField val fieldOptions = r72.label("Amount") }

// DispatchAction's other kinds: sheet hiding, BringIntoView, a lock count, a formatter, the
// network constraint callback, the lazy list's item provider, anchored sheet states, lazy
// layout prefetch, under their R8 names.

/** Hides the sheet (kind 0). */
class fu(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Any?, private val sheet: oa5) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sheet.hide()
}
/** A handle (a) and a holder of a lock count (o). */
interface hs { fun a() }
class po : java.util.concurrent.atomic.AtomicInteger() {
    override fun toByte() = toInt().toByte()
    override fun toShort() = toInt().toShort()
}
class `is`(@JvmField val o: po)

/** BringIntoView: the node (nx), its container (cj0) and bounds (o54). */
class o54(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** translate by a packed offset. */
    fun i(offset: Long): o54 {
        val dx = Float.fromBits((offset shr 32).toInt()); val dy = Float.fromBits(offset.toInt())
        return o54(left + dx, top + dy, right + dx, bottom + dy)
    }
}
interface bg3
interface ja
class zi0(@JvmField val a: ClickHandler2, @JvmField val b: CancellableRequest)
class CancellableRequest { fun k(value: Any?) {} }
/** MutableVector (rb3): its items l, size n; k removes at an index. */
class rb3 {
    @JvmField var l: Array<Any?> = arrayOfNulls(16)
    @JvmField var n = 0
    fun k(index: Int): Any? { val v = l[index]; System.arraycopy(l, index + 1, l, index, n - index - 1); n--; l[n] = null; return v }
}
class ud4 { @JvmField var m: Any? = rb3(); constructor(); constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) }
abstract class cj0 {
    @JvmField var F = -1L
    @JvmField var E = false
    @JvmField var C: ClickHandler2 = object : ClickHandler2 { override fun g(): Any? = null }
    @JvmField val D = ud4()
    abstract fun P0(bounds: o54, size: Long, offset: Long): Long
    abstract fun M0(): Long
    abstract fun L0(animation: qx, offset: Long): Any?
    companion object { @JvmStatic fun N0(container: cj0, bounds: o54, a: Long, b: Long, mask: Int): Boolean = false }
}
abstract class nx {
    @JvmField var z: cj0? = null
    companion object { @JvmStatic fun L0(node: nx, coordinates: bg3, bounds: ja): o54? = null }
}
object j62 { @JvmStatic fun a(a: Long, b: Long) = a == b }
object b42 { @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message) }
object dd4 { @JvmStatic fun l(message: String): Nothing = throw NoSuchElementException(message) }
class zi5 { @JvmField var e: Any? = null }
interface qx

/** A formatter source (n60: its formatter b), a list provider and a request. */
class n60 { @JvmField val b: ll = ll }
interface yt1 { fun a(): List<*> }
class RequestHead(@JvmField val d: Any?)
class v7(@JvmField val h: RequestHead)

/** WorkManager's network constraint: the callback and its logger. */
open class l32 : android.net.ConnectivityManager.NetworkCallback()
class WorkLogger { fun a(tag: String, message: String) { android.util.Log.d(tag, message) } }
object g23 { @JvmStatic fun d() = WorkLogger() }
object fr5 { @JvmField val a = "WM-NetworkRequestConstraintController" }

/** The lazy list's item provider (kind 8): its lazy content, measurer, key map. */
class e62
open class gt2
interface hq2
/** State (derivedStateOf's result), as the merged classes cast it. */
interface hx0 : StateValue
class sc(@JvmField val keys: e62, @JvmField val content: gt2)
class ht2(@JvmField val state: st2, @JvmField val content: gt2, @JvmField val measurer: hq2, @JvmField val keyMap: sc)

/** An anchored sheet state (up4): its anchors' confirm (d.d) for a value (vp4). */
enum class vp4 { Hidden, Expanded, PartiallyExpanded }
class SheetAnchors(@JvmField val d: ClickHandler)
class up4(@JvmField val d: SheetAnchors)
class i73(private val target: up4, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
/** A snapshot of a list (b: its items). */
interface ih4 { fun b(): List<*> }

/** Lazy grid spans (kind 14): a line anchor, the layout's lines, a span source. */
interface sp1
abstract class zr4 {
    @JvmField var t = 0
    abstract fun a(offset: Int)
    abstract fun c(anchor: sp1): Int
}
class mf0(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Int?)
interface ql3 { fun c(key: Int?): List<*>; fun U(): Any? }
class kf0(@JvmField val lines: List<*>, @JvmField val extra: Any?)
class fa4(@JvmField val a: Any?)

/** A focus manager, permission checks and the app notification settings (xi5.d). */
interface pc3
class hh3(context: android.content.Context) { @JvmField val b = androidx.core.app.NotificationManagerCompat.from(context) }
object xi5 {
    @JvmStatic fun d(context: android.content.Context) = context.startActivity(
        android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
}
interface kw4 { fun getValue(): Any? }
