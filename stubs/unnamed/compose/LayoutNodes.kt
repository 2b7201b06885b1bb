// Stand-in for Compose UI's layout-node internals under the names of the app's copies of
// the inner node coordinator (MeasurableLayout), the hit-path tracker (DependencyTracker) and the
// dropdown menu's popup positioning (DropdownMenuPositionProvider): layout nodes, coordinators,
// placeables, hit testing, intrinsic measurement, and the popup position candidates. The stand-in
// lays out nothing: a layout node has no children unless given some, and measures to zero size.
package unnamed

/** Placeable: a measured size (width in the high half) and a place. */
open class Placeable {
    @JvmField var measuredSize = 0L
    @JvmField var isPlaced = false
    open fun placeAt(position: Long, zIndex: Float, layerBlock: Callback1?) { isPlaced = true }
}

/** Layout: a node with children, its measure policy and the state of its measure pass. */
class LayoutNode : ModifierNode() {
    @JvmField var delegateRef: Any? = null
    @JvmField val nodeState = NodeState()
    @JvmField val layoutState = LayoutPass()
    @JvmField val measurer = NodeMeasurer()
    @JvmField var measurePolicy: ColumnMeasurePolicy = Policy.BOX
    private val childList = LayerList()
    fun children(): LayerList = childList
    fun layers(): LayerList = childList
    fun childMeasurables(): List<Any?> = childList.items.take(childList.size)
    fun ownerScope() = OwnerScope(this)
    /** The minimum touch size in pixels (DpSize.toSize with the node's density). */
    fun transformPoint(packed: Long): Long {
        val d = nodeState.density.getDensity()
        return (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()) * d).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat(packed.toInt()) * d).toLong() and 0xffffffffL)
    }
}
class NodeState { @JvmField var density: Density = object : Density {} }
class OwnerScope(@JvmField val layoutNode: Any?) { fun getMeasurePolicy(): ColumnMeasurePolicy = (layoutNode as LayoutNode).measurePolicy }
/** MeasurePolicy's measure of a node's children: the stand-in gives every node zero size. */
class NodeMeasurer { fun measure(coordinator: Any?, measurables: List<*>, constraints: Long): Long = 0L }

/** MutableVector as the layout code reads it: items and a size. */
class LayerList {
    @JvmField var items = arrayOfNulls<Any?>(16)
    @JvmField var size = 0
    fun add(item: Any?) { if (size == items.size) items = items.copyOf(size * 2); items[size++] = item }
}

/** The measure pass: usage by the parent, alignment lines, and the measure and place requests. */
enum class Available { InMeasureBlock, InLayoutBlock, NotUsed }
enum class LayoutState { Measuring, LayingOut, Idle }
class LayoutStatus { @JvmField var status = LayoutState.Idle }
class AlignmentTracker {
    @JvmField var dirty = false
    @JvmField var pending = false
    @JvmField var queued = false
    @JvmField val lines = HashMap<AlignmentLine, Int>()
}
class AlignmentLine(@JvmField val name: String)
class MeasurePass { @JvmField var flag = false }
class MeasureTracker {
    @JvmField var usage = Available.NotUsed
    @JvmField val alignments = AlignmentTracker()
    @JvmField var inProgress = false
    @JvmField val state = LayoutStatus()
    @JvmField var markPending = false
    @JvmField var markPendingAlt = false
    @JvmField var placementRequests = 0
    private val root = MeasurePass()
    fun rootPass() = root
    fun measureNow() {}
    fun requestPlacementUpdate() { placementRequests++ }
}
class LayoutPass { @JvmField val owner = MeasureTracker() }

/** A node coordinator's chain of nodes and its layout delegate. */
open class ChainNode { @JvmField var owner: Any? = null }
class LayoutDelegate : ChainNode() { @JvmField var kindFlags = 0 }

/** Hit testing: the layer a pointer falls in, and the hits found. */
interface HitTestScope {
    fun contains(node: LayoutNode): Boolean = true
    fun add(node: LayoutNode, position: Long, result: HitTestResult, source: Int, isTouchEvent: Boolean) { result.hits.add(node) }
    fun isHit(result: HitTestResult, node: LayoutNode): Boolean = node in result.hits
}
class HitTestResult {
    @JvmField var depth = 0
    @JvmField val hits = ArrayList<Any?>()
    /** The distance and flags of the last hit, packed: none here. */
    fun bits(): Long = 0L
}
object PointerMath {
    @JvmStatic fun distance(bits: Long): Float = java.lang.Float.intBitsToFloat((bits ushr 32).toInt())
    @JvmStatic fun isInLayer(bits: Long): Boolean = bits and 1L != 0L
    @JvmStatic fun isExpanded(bits: Long): Boolean = bits and 2L != 0L
}

/** NodeCoordinator as the inner coordinator extends it. */
abstract class MeasureNodeBase(@JvmField val host: LayoutNode) : Placeable() {
    @JvmField var measurementConstraints = 0L
    abstract fun maxIntrinsicWidth(height: Int): Int
    abstract fun minIntrinsicWidth(height: Int): Int
    abstract fun maxIntrinsicHeight(width: Int): Int
    abstract fun minIntrinsicHeight(width: Int): Int
    abstract fun ensureDelegate()
    abstract fun getDelegate(): DelegateNodeBase?
    abstract fun getLayoutDelegate(): ChainNode
    abstract fun hitTestChildren(scope: HitTestScope, pointerPosition: Long, result: HitTestResult, source: Int, isTouchEvent: Boolean)
    abstract fun measure(constraints: Long): Placeable
    abstract fun getAlignmentLine(line: AlignmentLine): Int
    fun measureInternal(constraints: Long) { measurementConstraints = constraints }
    fun setMeasuredSize(size: Long) { measuredSize = size }
    fun finishMeasure() {}
    fun placeSelf(position: Long, zIndex: Float, layerBlock: Callback1?, layer: Any?) { isPlaced = true }
    /** Whether [position] is inside the measured size. */
    fun hasSize(position: Long): Boolean {
        val x = java.lang.Float.intBitsToFloat((position ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        return x >= 0 && y >= 0 && x < (measuredSize ushr 32).toInt() && y < measuredSize.toInt()
    }
    /** The minimum touch size: none here. */
    fun sizeOf(): Long = 0L
    /** How far [position] is outside a touch area of [size] around the node (infinite with none). */
    fun distance(position: Long, size: Long): Float = if (size == 0L) Float.POSITIVE_INFINITY else 0f
}

/** Paint, as a debug layer's outline paint. */
class Paint { @JvmField var color = 0L; @JvmField var strokeWidth = 0f; @JvmField var style = 0
    fun setColor(color: Long) { this.color = color }
    fun setStrokeWidth(width: Float) { strokeWidth = width }
    fun setStyle(style: Int) { this.style = style }
}
object Palette { @JvmField val outline = 0xFF0000FFL }

/** HitPathTracker's parts: the pointer ids' targets as a tree of nodes. */
class ObjectList {
    private val list = ArrayList<Any?>()
    @JvmField var count = 0
    fun add(item: Any?) { list.add(item); count = list.size }
    fun get(index: Int): Any? = list[index]
    fun removeAt(index: Int): Any? = list.removeAt(index).also { count = list.size }
    fun clear() { list.clear(); count = 0 }
    fun isNotEmpty() = list.isNotEmpty()
}
class ItemArray {
    @JvmField var array = arrayOfNulls<Any?>(16)
    @JvmField var count = 0
    fun add(item: Any?) { if (count == array.size) array = array.copyOf(count * 2); array[count++] = item }
    fun remove(item: Any?): Boolean {
        val i = (0 until count).firstOrNull { array[it] == item } ?: return false
        System.arraycopy(array, i + 1, array, i, count - i - 1)
        array[--count] = null
        return true
    }
    fun clear() { java.util.Arrays.fill(array, 0, count, null); count = 0 }
}
/** The pointer events of one pass, and their source. */
class ChangeEvent(@JvmField val source: Any?, @JvmField val changes: Map<Long, Any?>)
interface ChangeSource
/** A pointer input node that can receive events, and the tracker's action on it. */
class DependencyTarget(@JvmField val node: Any?) {
    @JvmField var enabled = true
    @JvmField var action: Any? = null
    override fun equals(other: Any?) = other is DependencyTarget && other.node == node
    override fun hashCode() = node.hashCode()
}
class TargetAction(@JvmField val tracker: DependencyTracker, @JvmField val target: DependencyTarget, @JvmField val kind: Byte)
/** The root of the hit-path tree: its children; events go to them in order. */
open class DependencyGroup {
    @JvmField val items = ItemArray()
    @JvmField val stack = ObjectList()
    open fun matches(source: ChangeSource?, owner: Owner?, event: ChangeEvent, internal: Boolean): Boolean {
        var any = false
        for (i in 0 until items.count) any = (items.array[i] as DependencyNode).matches(source, owner, event, internal) || any
        return any
    }
    open fun finish(event: ChangeEvent) { for (i in 0 until items.count) (items.array[i] as DependencyNode).finish(event) }
}
/** A node of the tree: its target, the pointer ids that hit it, and its children. */
class DependencyNode(@JvmField val target: DependencyTarget) : DependencyGroup() {
    @JvmField var matched = false
    @JvmField val keys = java.util.TreeSet<Long>()
    @JvmField val delivered = ArrayList<Any?>()
    fun processKey(key: Long, targets: ObjectList) {
        if (key in keys && (0 until targets.count).none { targets.get(it) === this }) keys.remove(key)
        for (i in 0 until items.count) (items.array[i] as DependencyNode).processKey(key, targets)
    }
    override fun matches(source: ChangeSource?, owner: Owner?, event: ChangeEvent, internal: Boolean): Boolean =
        target.enabled && keys.any { it in event.changes } || super.matches(source, owner, event, internal)
    fun dispatchTo(event: ChangeEvent, internal: Boolean): Boolean {
        val mine = event.changes.filterKeys { it in keys }
        if (mine.isEmpty()) return false
        delivered.add(mine)
        for (i in 0 until items.count) (items.array[i] as DependencyNode).dispatchTo(event, internal)
        return true
    }
    fun refresh(event: ChangeEvent): Boolean = keys.any { it in event.changes }
    fun reset() { keys.clear(); items.clear() }
}
/** A map from pointer id to value, read as the tracker walks it (keys, values and control bytes). */
class LongKeyedMap(capacity: Int) {
    @JvmField var keys = LongArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)
    /** One control byte a slot, eight a word: below 0x80 marks a used slot; one spare word at the end. */
    @JvmField var controls = LongArray(2) { -0x7f7f7f7f7f7f7f80L }
    private var used = 0

    init { grow(maxOf(capacity, 8)) }
    private fun grow(slots: Int) {
        keys = keys.copyOf(slots); values = values.copyOf(slots)
        val old = controls
        controls = LongArray(slots / 8 + 2) { if (it < old.size - 1) old[it] else -0x7f7f7f7f7f7f7f80L }
    }
    private fun indexOf(key: Long) = (0 until used).firstOrNull { keys[it] == key } ?: -1
    fun get(key: Long): Any? = indexOf(key).let { if (it < 0) null else values[it] }
    fun containsKey(key: Long) = indexOf(key) >= 0
    fun put(key: Long, value: Any?) {
        var i = indexOf(key)
        if (i < 0) {
            if (used == keys.size) grow(keys.size * 2)
            i = used++
            keys[i] = key
            controls[i / 8] = controls[i / 8] and (0xffL shl (8 * (i % 8))).inv()
        }
        values[i] = value
    }
    /** Moves the last used slot into the removed one and frees the last. */
    fun remove(key: Long): Any? {
        val i = indexOf(key)
        if (i < 0) return null
        val removed = values[i]
        val last = --used
        keys[i] = keys[last]; values[i] = values[last]; values[last] = null
        controls[last / 8] = controls[last / 8] or (0x80L shl (8 * (last % 8)))
        return removed
    }
    fun clear() {
        java.util.Arrays.fill(values, null)
        java.util.Arrays.fill(controls, -0x7f7f7f7f7f7f7f80L)
        used = 0
    }
}

/** Popup positioning: the anchor's bounds, and the candidates for each axis. */
class Placement(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun center(): Long = ((left + right) / 2).toLong() shl 32 or (((top + bottom) / 2).toLong() and 0xffffffffL)
}
interface PopupPositionProvider { fun calculateFor(anchorBounds: Placement, windowSize: Long, layoutDirection: LocaleEngine, popupContentSize: Long): Long }
interface PositionListener { fun invoke(anchorBounds: Placement, menuBounds: Placement) }
/** Aligns the menu's [menuAlignment] edge to the anchor's [anchorAlignment] edge, plus the offset. */
class HorizontalPositioner(@JvmField val menuAlignment: HorizontalAlignment, @JvmField val anchorAlignment: HorizontalAlignment, @JvmField val offset: Int) : LayoutVisitor {
    override fun measure(anchorBounds: Placement, windowSize: Long, width: Int, layoutDirection: LocaleEngine): Int {
        val anchorX = edge(anchorAlignment, anchorBounds.left, anchorBounds.right)
        val menuX = edge(menuAlignment, 0, width)
        return anchorX - menuX + offset
    }
    private fun edge(alignment: HorizontalAlignment, start: Int, end: Int) = if (alignment.toString() == "End") end else start
}
/** Puts the menu against the window's left or right edge. */
class EdgePositioner(@JvmField val alignment: Any?) : LayoutVisitor {
    override fun measure(anchorBounds: Placement, windowSize: Long, width: Int, layoutDirection: LocaleEngine): Int =
        if (alignment.toString() == "AbsoluteRight") (windowSize ushr 32).toInt() - width else 0
}
class VerticalPositioner(@JvmField val menuAlignment: VerticalAlignment, @JvmField val anchorAlignment: VerticalAlignment, @JvmField val offset: Int) : PositionedReader {
    override fun read(anchorBounds: Placement, windowSize: Long, size: Int): Int {
        val anchorY = anchorBounds.top + anchorAlignment.align(0, anchorBounds.bottom - anchorBounds.top)
        return anchorY - menuAlignment.align(0, size) + offset
    }
}
class VerticalEdgePositioner(@JvmField val alignment: VerticalAlignment, @JvmField val margin: Int) : PositionedReader {
    override fun read(anchorBounds: Placement, windowSize: Long, size: Int): Int {
        val height = windowSize.toInt()
        return if (alignment.toString() == "Bottom") height - margin - size else margin
    }
}
object Rects {
    @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): Placement {
        val x = (offset ushr 32).toInt(); val y = offset.toInt()
        return Placement(x, y, x + (size ushr 32).toInt(), y + size.toInt())
    }
}
object OffsetText { @JvmStatic fun describe(packed: Long): String = "(${(packed ushr 32).toInt()}, ${packed.toInt()})" }
