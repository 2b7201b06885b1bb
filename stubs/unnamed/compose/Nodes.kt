// Stand-in for the Compose UI node tree (LayoutNode, ComposeUiNode setters, Updater) and the
// Modifier type: instead of measuring and drawing, each node records what a user sees and can
// do (kind, text, value, click and value-change handlers, selection, enabled), and the tree can
// be printed and its handlers called.
package unnamed

/** What one node shows and offers. Handlers are the code's own function values. */
class UiNode(@JvmField var kind: String) {
    @JvmField var parent: UiNode? = null
    @JvmField val children = ArrayList<UiNode>()
    @JvmField var text: String? = null
    @JvmField var label: String? = null
    @JvmField var value: String? = null
    @JvmField var onClick: Any? = null
    @JvmField var onValueChange: Any? = null
    @JvmField var selected: Boolean? = null
    @JvmField var enabled = true
    @JvmField var modifier: Mod? = null

    fun add(child: UiNode) { child.parent = this; children.add(child) }

    fun applyModifier(m: Any?) {
        if (m !is Mod) return
        modifier = m
        for (e in m.elements) when (e) {
            is Mod.Clickable -> { onClick = e.onClick; enabled = e.enabled }
            is Mod.Semantics -> Fns.call(e.properties, SemanticsReceiver(this))
            else -> {}
        }
    }

    /** All texts shown in this subtree, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(n: UiNode) { n.text?.let { out.add(it) }; n.children.forEach { walk(it) } }
        walk(this)
        return out
    }

    /** An indented dump: one node a line with its text, value and what it offers. Layout nodes
     *  that show nothing and offer nothing are left out, their children moved up a level. */
    fun dump(): String {
        val sb = StringBuilder()
        fun line(n: UiNode, depth: Int) {
            val bare = n.kind == "Layout" || n.kind == "Column" || n.kind == "Row" || n.kind == "Box" || n.kind == "Spacer"
            val plain = bare && n.text == null && n.label == null && n.onClick == null && n.value == null
            var d = depth
            if (!plain || n.parent == null) {
                sb.append("  ".repeat(depth)).append(n.describe()).append('\n')
                d++
            }
            n.children.forEach { line(it, d) }
        }
        line(this, 0)
        return sb.toString()
    }

    fun describe(): String {
        val sb = StringBuilder(kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        label?.let { sb.append(" label=\"").append(it).append('"') }
        value?.let { sb.append(" value=\"").append(it).append('"') }
        selected?.let { sb.append(if (it) " [selected]" else " [not selected]") }
        if (onClick != null || onValueChange != null) sb.append(if (enabled) " [enabled]" else " [disabled]")
        return sb.toString()
    }

    /** The first node (depth first) whose text, label or value is [text]. */
    fun find(text: String): UiNode = findOrNull(text) ?: throw AssertionError("no node shows \"$text\" in\n${dump()}")

    fun findOrNull(text: String): UiNode? {
        if (this.text == text || label == text || value == text) return this
        for (c in children) c.findOrNull(text)?.let { return it }
        return null
    }

    /** Taps the node that shows [text]: the nearest node at or above it with a click handler. */
    fun click(text: String) {
        var n: UiNode? = find(text)
        while (n != null && n.onClick == null) n = n.parent
        check(n != null) { "nothing to click at \"$text\"" }
        check(n.enabled) { "\"$text\" is disabled" }
        Fns.call(n.onClick)
    }

    /** Types into the field whose label, placeholder or value is [field]: its onValueChange gets
     *  [input] as the new value. */
    fun type(field: String, input: String) {
        var n: UiNode? = find(field)
        while (n != null && n.onValueChange == null) n = n.parent
        check(n != null) { "no field at \"$field\"" }
        check(n.enabled) { "\"$field\" is disabled" }
        Fns.call(n.onValueChange, input)
    }
}

/** SemanticsPropertyReceiver: what a semantics block says about its node. */
class SemanticsReceiver(private val node: UiNode) {
    fun setContentDescription(text: String?) { node.label = text }
    fun setSelected(selected: Boolean) { node.selected = selected }
}

/** ui.Modifier under its three names, and its companions (the empty modifier). */
interface x73
interface Modifier
interface UiModifier
interface v73

open class Mod(@JvmField val elements: List<Any>) : x73, Modifier, UiModifier {
    class Clickable(@JvmField val onClick: Any?, @JvmField val enabled: Boolean)
    class Semantics(@JvmField val properties: Any?)
    class Weight(@JvmField val weight: Float)
    class Named(@JvmField val name: String, @JvmField val args: List<Any?>)

    fun plus(element: Any): Mod = Mod(elements + element)
    fun then(other: Any?): Mod = if (other is Mod) Mod(elements + other.elements) else this

    companion object {
        @JvmStatic fun of(m: Any?): Mod = m as? Mod ?: EmptyModifier
        /** A modifier with one element added; for modifiers that only shape the layout. */
        @JvmStatic fun named(m: Any?, name: String, vararg args: Any?): Mod = of(m).plus(Named(name, args.toList()))
    }
}

class u73 private constructor() : Mod(emptyList()) {
    companion object { @JvmField val b = u73() }
}
object ModifierCompanion : Mod(emptyList()) {
    @JvmField val DEFAULT = this
    @JvmField val `$$INSTANCE` = this
}
object EmptyModifier : Mod(emptyList()) {
}
object ComposeCompanion : Mod(emptyList()) {
    @JvmField val companion = this
    @JvmField val `$$INSTANCE` = this
}

/** ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...) and the node constructor. */
interface lg
interface NodeKey
interface ComposeNodeKey
interface la
interface NodeKeyFn
interface ComposeNodeUpdater
interface NodeCheck
interface og0
interface ComposeNodeFactory
interface NodeConstructor

open class NodeSetter(@JvmField val name: String, private val action: ((UiNode, Any?) -> Unit)?) :
    lg, NodeKey, ComposeNodeKey, la, NodeKeyFn, ComposeNodeUpdater, NodeCheck, og0, ComposeNodeFactory, NodeConstructor, NodeCallback {
    fun apply(node: UiNode, value: Any?) { action?.invoke(node, value) }
    override fun toString() = name
}

object NodeSetters {
    @JvmField val constructor = NodeSetter("Constructor", null)
    @JvmField val measurePolicy = NodeSetter("SetMeasurePolicy") { n, v -> n.kind = (v as? Policy)?.kind ?: "Box" }
    @JvmField val locals = NodeSetter("SetResolvedCompositionLocals", null)
    @JvmField val keyHash = NodeSetter("SetCompositeKeyHash", null)
    @JvmField val modifier = NodeSetter("SetModifier") { n, v -> n.applyModifier(v) }
    @JvmField val deactivated = NodeSetter("ApplyOnDeactivatedNodeAssertion", null)
}

/** ComposeUiNode.Companion: R8 letters nf0.b/f/e/g/h/d. */
object nf0 {
    @JvmField val b: og0 = NodeSetters.constructor
    @JvmField val f: lg = NodeSetters.measurePolicy
    @JvmField val e: lg = NodeSetters.locals
    @JvmField val g: lg = NodeSetters.keyHash
    @JvmField val h: la = NodeSetters.deactivated
    @JvmField val d: lg = NodeSetters.modifier
}
object of0 { @JvmField val d: Any = nf0 }
class ComposeNode { companion object }

/** Updater.set (em2.A), Updater.init/reconcile (em2.x) and the "set key hash if changed"
 *  helper (yd0.q). */
object em2 {
    /** The context's job (merged in). */
    @JvmStatic fun m(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job? = context[kotlinx.coroutines.Job]
    @JvmStatic fun A(setter: Any?, composer: xp1, value: Any?) = composer.applyToNode(setter, value)
    @JvmStatic fun x(composer: xp1, check: Any?) {}
}
object yd0 {
    /** StringBuilder.append(value).append(end).toString(), an R8 merge with the key-hash helper. */
    @JvmStatic fun l(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun q(hash: Int, composer: xp1, setter: Any?, composer2: xp1, check: Any?) = composer.applyToNode(setter, hash)
    @JvmStatic fun i(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
}
object Updater {
    @JvmStatic fun set(setter: Any?, composer: xp1, value: Any?) = composer.applyToNode(setter, value)
    @JvmStatic fun check(composer: xp1, check: Any?) {}
}

/** materializeModifier: modifiers here are plain element lists already. */
object ln {
    @JvmStatic fun n0(composer: xp1, modifier: Any?): Mod = Mod.of(modifier)
    /** asImage (merged in). */
    @JvmStatic fun k(drawable: android.graphics.drawable.BitmapDrawable): i12 = i12(drawable)
}
object ComposedModifiers {
    @JvmStatic fun materialize(composer: xp1, modifier: Any?): Mod = Mod.of(modifier)
    /** setOf(values) under this merged name. */
    @JvmStatic fun of(values: Array<String>): Set<String> = values.toSet()
}

/** currentCompositeKeyHash. */
object rr5 { @JvmStatic fun B(composer: xp1): Long = composer.T }
object ListUtils {
    @JvmStatic fun compositeKeyHash(composer: xp1): Long = composer.T
    /** listOf(elements) (merged in). */
    @JvmStatic fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()
    @JvmStatic fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
    /** ArraysKt.asList. */
    @JvmStatic fun asList(elements: Array<out Any?>): List<Any?> = elements.asList()
    /** The flat ledger list's empty month (see EmptyLambdas). */
    @JvmField val emptyState = EmptyLambdas.emptyState
}

/** MeasurePolicy and the Row/Column/Box policies: markers naming the layout a node uses. */
/** MeasurePolicy; c is measure. The stand-in measures nothing. Every policy name the code
 *  declares is a kind of it, since callers mix them up (a box policy kept as a column policy). */
interface a53 : pc0, je4, ColumnMeasurePolicy, RowMeasurePolicy, BoxMeasurePolicy2, StackLayoutPolicy, RowLayoutPolicy, ColumnLayoutPolicy {
    fun c(scope: c53, measurables: List<*>, constraints: Long): b53 = throw UnsupportedOperationException("the stand-in does not measure")
}
interface pc0
interface je4
interface ColumnMeasurePolicy {
    /** SubcomposeLayout's measure (scope, measurables, constraints). */
    fun measure(scope: SlotMeasureScope, measurables: List<*>, constraints: Long): Any? = throw UnsupportedOperationException("the stand-in does not measure")
    /** Intrinsic sizes: the stand-in measures nothing, so they are 0. */
    fun maxIntrinsicWidth(density: Density, measurables: List<*>, height: Int): Int = 0
    fun minIntrinsicWidth(density: Density, measurables: List<*>, height: Int): Int = 0
    fun maxIntrinsicHeight(density: Density, measurables: List<*>, width: Int): Int = 0
    fun minIntrinsicHeight(density: Density, measurables: List<*>, width: Int): Int = 0
}
interface RowMeasurePolicy
interface BoxMeasurePolicy2
interface StackLayoutPolicy
interface RowLayoutPolicy
interface ColumnLayoutPolicy

class Policy(@JvmField val kind: String) : a53 {
    companion object {
        @JvmField val COLUMN = Policy("Column")
        @JvmField val ROW = Policy("Row")
        @JvmField val BOX = Policy("Box")
    }
}

/** columnMeasurePolicy, rowMeasurePolicy and maybeCachedBoxMeasurePolicy. */
object nc0 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): pc0 = Policy.COLUMN }
object ie4 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: xp1, changed: Int): je4 = Policy.ROW }
object zw {
    @JvmStatic fun c(alignment: Any?, propagateMinConstraints: Boolean): BoxMeasurePolicy = BoxMeasurePolicy(alignment as ev, propagateMinConstraints)
    /** Box(modifier): a leaf box, such as a divider or a bar. */
    @JvmStatic fun a(modifier: Any?, composer: xp1, changed: Int) { composer.node("Box", modifier, null) }
}
