// Stand-in for the Jetpack Compose runtime: the Composer (under its four names xp1, ComposeContext,
// UiComposer and Composer), the slot table with groups and remembered values, restart scopes,
// recomposition when state changes (from the root, on the main looper), and the changed-flag and
// Composer.Empty helpers under their obfuscated and invented names.
package unnamed

import android.os.Handler
import android.os.Looper

/** Registered remembered values hear when they enter and leave the composition. */
interface RememberObserver {
    fun onRemembered() {}
    fun onForgotten() {}
}

/** Composer.Empty: the value of a slot that holds nothing yet. */
interface hj
interface EmptyMarker
interface SentinelValue
interface EmptyValue {
    companion object { @JvmField val empty: Empty = Empty }
}
object Empty : hj, EmptyMarker, SentinelValue, EmptyValue {
    override fun toString() = "Empty"
}
object uf0 { @JvmField val a: hj = Empty }
object ComposerEmpty {
    @JvmField val EMPTY: Empty = Empty
    @JvmField val marker: Empty = Empty
}
object ComposerConstants { @JvmField val EMPTY: Empty = Empty }
object Composers { @JvmField val EMPTY: Empty = Empty }
object RememberSentinel { @JvmField val EMPTY: Empty = Empty }

/** updateChangedFlags: the stand-in always runs bodies, so the flags pass through unchanged. */
object ul2 {
    @JvmStatic fun B(flags: Int) = flags
    /** An R8 merge: a is PickVisualMediaRequest(ImageOnly), the photo picker's input. */
    @JvmStatic fun a(): Any = androidx.activity.result.PickVisualMediaRequest(
        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)
}
object ChangedFlags { @JvmStatic fun update(flags: Int) = flags }
object ChangeFlags {
    @JvmStatic fun consume(flags: Int) = flags
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
}
object ComposeFlags {
    @JvmStatic fun updateChanged(flags: Int) = flags
    @JvmStatic fun updateChangedFlags(flags: Int) = flags
}
object MathUtils { @JvmStatic fun updateFlags(flags: Int) = flags }
object BitFlags { @JvmStatic fun of(flags: Int) = flags }
object Indices { @JvmStatic fun of(flags: Int) = flags }

/** ScopeUpdateScope under its two invented names; b54 is the R8 name, whose block field is d. */
open class RestartScope : RequestState(null)
class b54 : RestartScope() {
    @JvmField var d: Any? = null
}

/** One group of the slot table: its key, its remembered values and its child groups. */
class SlotGroup(@JvmField val key: Int, @JvmField val dataKey: Any?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<SlotGroup>()
    @JvmField var scope: b54? = null
}

/**
 * The composer. Every member name of the four dialects lives here, with return types that every
 * dialect's variables accept; xp1, ComposeContext, UiComposer and Composer form one chain and the
 * composition always hands out a Composer, so every cast in the code passes.
 */
open class xp1 internal constructor(@JvmField val composition: Composition) {
    @JvmField var S = false
    @JvmField var T = 0L
    @JvmField var inserting = false
    @JvmField var compositeKeyHash = 0L
    @JvmField var compoundKeyHash = 0L
    @JvmField var compoundHash = 0L
    @JvmField var key = 0L

    private class Frame(val group: SlotGroup, val inserting: Boolean, val parentHash: Long) {
        var slot = 0
        var child = 0
        var last = -1
        var read = false
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<UiNode>()
    private val localsStack = ArrayList<LocalMap>()
    private var hash = 0L
    @JvmField var locals: LocalMap = composition.rootLocals

    internal fun begin(root: SlotGroup, rootNode: UiNode) {
        frames.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty(), 0))
        nodes.add(rootNode)
        sync()
    }

    internal fun finish() {
        check(nodes.size == 1 && frames.size == 1) { "unbalanced groups: ${frames.size} groups, ${nodes.size} nodes open" }
        endGroup()
    }

    private fun sync() {
        val ins = frames.lastOrNull()?.inserting ?: false
        S = ins; inserting = ins
        T = hash; compositeKeyHash = hash; compoundKeyHash = hash; compoundHash = hash; key = hash
    }

    // ---- groups
    fun startGroup(key: Int, dataKey: Any?) {
        val parent = frames.last()
        val kids = parent.group.children
        var found = -1
        for (i in parent.child until kids.size) {
            if (kids[i].key == key && kids[i].dataKey == dataKey) { found = i; break }
        }
        val group: SlotGroup
        var ins = parent.inserting
        if (found < 0) {
            group = SlotGroup(key, dataKey)
            kids.add(parent.child, group)
            ins = true
        } else {
            group = kids[found]
            if (found != parent.child) { kids.removeAt(found); kids.add(parent.child, group) }
        }
        parent.child++
        frames.add(Frame(group, ins, hash))
        hash = java.lang.Long.rotateLeft(hash, 3) xor key.toLong() xor (dataKey?.hashCode()?.toLong() ?: 0L)
        sync()
    }

    fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        while (g.children.size > f.child) composition.forget(g.children.removeAt(g.children.size - 1))
        while (g.slots.size > f.slot) composition.forgetValue(g.slots.removeAt(g.slots.size - 1))
        hash = f.parentHash
        sync()
    }

    fun startGroup(key: Int) = startGroup(key, null)
    fun e0(key: Int) = startGroup(key, null)
    fun startReplaceGroup(key: Int) = startGroup(key, null)
    fun startReplaceableGroup(key: Int) = startGroup(key, null)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun t() = endGroup()
    fun endReplaceGroup() = endGroup()
    fun endReplaceableGroup() = endGroup()
    fun endMovableGroup() = endGroup()

    /** end(isNode): closes a node when true, else a group. */
    fun q(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun end(isNode: Boolean) = q(isNode)
    fun endGroup(isNode: Boolean) = q(isNode)
    fun endReplaceableGroup(isNode: Boolean) = q(isNode)
    fun finishNode(isNode: Boolean) = q(isNode)

    fun startRestartGroup(key: Int): Composer { startGroup(key, null); return this as Composer }
    fun f0(key: Int): Composer = startRestartGroup(key)

    /** endRestartGroup: the scope is kept on the group; its block is not needed because
     *  recomposition always starts from the root. */
    fun endRestartGroup(): b54 {
        val g = frames.last().group
        val scope = g.scope ?: b54().also { g.scope = it }
        endGroup()
        return scope
    }
    fun u(): b54 = endRestartGroup()

    fun startDefaults() = startGroup(-127, null)
    fun endDefaults() = endGroup()
    fun getDefaultsInvalid() = true

    /** shouldExecute: bodies always run, which callers allow, because the whole tree is
     *  recomposed from the root and nodes are built anew on each pass. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean) = true
    fun V(flags: Int, parametersChanged: Boolean) = true
    fun shouldRender(flags: Int, parametersChanged: Boolean) = true

    fun skipToGroupEnd() {
        val f = frames.last()
        f.slot = f.group.slots.size
        f.child = f.group.children.size
    }
    fun Y() = skipToGroupEnd()
    fun skip() = skipToGroupEnd()

    fun E() = S
    fun isInserting() = S
    fun getInserting() = S

    // ---- remembered values
    fun rememberedValue(): Any? {
        val f = frames.last()
        val slots = f.group.slots
        if (f.slot >= slots.size) slots.add(Empty)
        f.last = f.slot
        f.read = true
        return slots[f.slot++]
    }

    /** Writes the slot just read; with no read before it (code that only writes while
     *  inserting), it takes the next slot, as Compose's writer does. */
    fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        if (!f.read) rememberedValue()
        f.read = false
        val slots = f.group.slots
        val old = slots[f.last]
        slots[f.last] = value
        if (old !== value) {
            composition.forgetValue(old)
            if (value is RememberObserver) composition.remembered.add(value)
        }
    }

    fun Q() = rememberedValue()
    fun I() = rememberedValue()
    fun nextSlot() = rememberedValue()
    fun n0(value: Any?) = updateRememberedValue(value)
    fun o0(value: Any?) = updateRememberedValue(value)
    fun updateValue(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean {
        if (rememberedValue() != value) { updateRememberedValue(value); return true }
        return false
    }
    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() !== value) { updateRememberedValue(value); return true }
        return false
    }
    fun changed(value: Int) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Double) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)
    fun changedInt(value: Int) = changed(value as Any?)
    fun changedState(value: Any?) = changed(value)
    fun f(value: Any?) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun d(value: Int) = changed(value as Any?)
    fun g(value: Boolean) = changed(value as Any?)

    /** remember(keys) { calc() }: recomputed when a key changes. */
    fun remember(vararg keys: Any?, calc: () -> Any?): Any? {
        var invalid = false
        for (k in keys) invalid = changed(k) or invalid
        val v = rememberedValue()
        if (invalid || v === Empty) return calc().also { updateRememberedValue(it) }
        return v
    }

    // ---- composition locals
    fun consume(local: Any?): Any? = locals.get(local as CompositionLocal)
    fun j(local: Any?): Any? = consume(local)
    fun A(): LocalMap = locals
    fun l(): LocalMap = locals
    fun currentLocalMap(): LocalMap = locals
    fun peekLocalMap(): LocalMap = locals
    fun compositionLocalMap(): LocalMap = locals
    fun getCompositionLocalMap(): LocalMap = locals
    fun currentCompositionLocalMap(): LocalMap = locals
    fun compositionContext(): LocalMap = locals
    fun currentCompositionContext(): LocalMap = locals

    /** CompositionLocalProvider: the values hold for the content run between start and end. */
    fun startProviders(values: Array<out Any?>) {
        localsStack.add(locals)
        locals = locals.plus(values)
    }
    fun endProviders() { locals = localsStack.removeAt(localsStack.size - 1) }

    // ---- nodes
    /** startReusableNode/startNode: the stand-in builds its node tree anew on every pass, so the
     *  node is made here; createNode and useNode have nothing left to do. */
    fun startNode() {
        startGroup(125, null)
        val node = UiNode("Layout")
        currentNode().add(node)
        nodes.add(node)
    }
    fun startReusableNode() = startNode()
    fun h0() = startNode()
    fun createNode(factory: Any?) {}
    fun k(factory: Any?) {}
    fun useNode() {}
    fun q0() {}
    fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endGroup()
    }
    fun s() = endNode()

    fun currentNode(): UiNode = nodes.last()

    /** Applies an Updater.set setter to the node being built. */
    fun applyToNode(setter: Any?, value: Any?) {
        if (setter is NodeSetter) setter.apply(currentNode(), value)
    }

    /** A leaf or container node of the given kind, built around [content]. */
    fun node(kind: String, modifier: Any?, content: ((UiNode) -> Unit)?): UiNode {
        startNode()
        val node = currentNode()
        node.kind = kind
        node.applyModifier(modifier)
        content?.invoke(node)
        endNode()
        return node
    }
    /** The composition's slot table, source information and change application under their shrunk
     *  names (WorkItem's source lookup and change kinds): this composer keeps its own table, so this one is empty. */
    @JvmField val c = wr4()
    @JvmField val C: Any? = null
    fun J(): List<Any?> = emptyList()
    fun H(value: Any?, state: Any?, scope: Any?, force: Boolean) {}
}

open class ComposeContext internal constructor(composition: Composition) : xp1(composition)
open class UiComposer internal constructor(composition: Composition) : ComposeContext(composition)
open class Composer internal constructor(composition: Composition) : UiComposer(composition) {
    /** Movable content's scope holder, snapshot and per-call node state (DispatchingLambda kind 4). */
    @JvmField var scopeHolder = ScopeHolder()
    @JvmField var scopeSnapshot: ScopeSnapshot? = null
    @JvmField var nodeCounts: IntArray? = null
    @JvmField var scopeFlags: ScopeFlags? = null
    /** Composes movable [content] with its [parameter] here. */
    fun restoreFrom(content: Any?, locals: Any?, parameter: Any?, force: Boolean) { Fns.call(content, parameter, this, 0) }
}

/**
 * One composition: the root content (a function of (composer, changed)), its slot table, the
 * node tree of its last pass, and the remember callbacks that each pass collects.
 */
class Composition(private val content: Any, @JvmField val rootLocals: LocalMap) {
    private val rootGroup = SlotGroup(0, null)
    @JvmField var root: UiNode = UiNode("Root")
    internal val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()
    private var composing = false
    @JvmField var disposed = false

    fun compose() {
        if (disposed || composing) return
        composing = true
        val outer = Recomposer.composing
        Recomposer.composing = this
        try {
            val composer = Composer(this)
            val newRoot = UiNode("Root")
            composer.begin(rootGroup, newRoot)
            Fns.call(content, composer, 0)
            composer.finish()
            root = newRoot
        } finally {
            composing = false
            Recomposer.composing = outer
        }
        val gone = ArrayList(forgotten); forgotten.clear()
        val added = ArrayList(remembered); remembered.clear()
        val effects = ArrayList(sideEffects); sideEffects.clear()
        gone.forEach { it.onForgotten() }
        added.forEach { it.onRemembered() }
        effects.forEach { it() }
    }

    internal fun forget(group: SlotGroup) {
        group.children.forEach { forget(it) }
        group.slots.forEach { forgetValue(it) }
    }

    internal fun forgetValue(value: Any?) {
        if (value is RememberObserver) { remembered.remove(value); forgotten.add(value) }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        Recomposer.compositions.remove(this)
        forget(rootGroup)
        rootGroup.children.clear(); rootGroup.slots.clear()
        val gone = ArrayList(forgotten); forgotten.clear()
        gone.forEach { it.onForgotten() }
    }
}

/** Recomposes every live composition on the main looper after a state change. */
object Recomposer {
    internal val compositions = LinkedHashSet<Composition>()
    private val dirty = LinkedHashSet<Composition>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /** The composition being composed on the main thread, whose state reads are recorded. */
    @JvmStatic var composing: Composition? = null
        internal set

    @JvmStatic fun start(composition: Composition) {
        compositions.add(composition)
        composition.compose()
    }

    /** Marks a composition for recomposition on the main looper. */
    @JvmStatic fun invalidate(composition: Composition) {
        synchronized(this) {
            val first = dirty.isEmpty()
            dirty.add(composition)
            if (!first) return
        }
        handler.post { recomposeNow() }
    }

    /** Runs the pending recompositions at once (the looper does the same when it idles). */
    @JvmStatic fun recomposeNow() {
        val due = synchronized(this) { ArrayList(dirty).also { dirty.clear() } }
        due.filter { it in compositions }.forEach { it.compose() }
    }
}

/** RecomposeScopeImpl's collaborators, as RequestState (the decompiled scope) names them. */
interface Attachable { fun isAttached(): Boolean }
interface RequestOwner {
    fun dispatch(scope: RequestState, value: Any?): HandleResult?
    fun release()
}
enum class HandleResult { IGNORED, SCHEDULED, DEFERRED, IMMINENT }
class Subscription
class Cache

/** ComposableLambda (R8 name ke0). */
interface ke0 { fun k(a: Any?, b: Any?, c: Any?, composer: xp1, changed: Int): Any? }

/**
 * ComposableLambdaImpl: a composable function value with a group key. Invoked with a composer
 * (and the receiver before it, if any), it runs its block inside a group of its key. It answers
 * to every two- and three-argument function name, so any caller's cast passes.
 */
class ChildComposable(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any?) : ke0,
    ko1, SuspendFunction2, SuspendFunction, BinaryFunction, Callback2, Lambda2, TwoArgHandler, Function2,
    lo1, TriFunction, SuspendFunction3, FourArgFunction, Callback4 {

    /** Four arguments: (receiver, index, composer, changed), as a lazy list's items pass them. */
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        val composer = c as xp1
        composer.startGroup(key, null)
        Fns.call(block, a, b, composer, d)
        composer.endGroup()
        return kotlin.Unit
    }

    override fun C(a: Any?, b: Any?): Any? {
        val c = a as xp1
        c.startGroup(key, null)
        Fns.call(block, c, b)
        c.endGroup()
        return kotlin.Unit
    }

    override fun A(a: Any?, b: Any?, c: Any?): Any? {
        val composer = b as xp1
        composer.startGroup(key, null)
        // A content lambda without a receiver scope takes (composer, changed) only.
        if (block is lo1 || block is kotlin.jvm.functions.Function3<*, *, *, *>) Fns.call(block, a, composer, c) else Fns.call(block, composer, c)
        composer.endGroup()
        return kotlin.Unit
    }

    fun invokeContent(a: Any?, composer: Any?, changed: Any?) = A(a, composer, changed)

    /** Three arguments before the composer. */
    override fun k(a: Any?, b: Any?, c: Any?, composer: xp1, changed: Int): Any? {
        composer.startGroup(key, null)
        @Suppress("UNCHECKED_CAST")
        (block as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(a, b, c, composer, changed)
        composer.endGroup()
        return kotlin.Unit
    }

    companion object {
        /** A clickable surface (onClick, modifier, its colours, content). */
        @JvmStatic fun Content(onClick: Any?, modifier: Any?, extra: Any?, content: Any?, composer: xp1, changed: Int) {
            composer.node("Surface", modifier) {
                it.onClick = onClick
                composer.content(content)
            }
        }
    }
    fun content(a: Any?, composer: Any?, changed: Any?) = A(a, composer, changed)
}

/** rememberComposableLambda under its names: one ChildComposable per call site, its block
 *  updated on each pass. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any?, composer: xp1): ChildComposable {
        val v = composer.rememberedValue()
        if (v is ChildComposable) { v.block = block; return v }
        return ChildComposable(key, true, block).also { composer.updateRememberedValue(it) }
    }
    @JvmStatic fun lambda(key: Int, block: Any?, composer: xp1) = remember(key, block, composer)
    @JvmStatic fun create(key: Int, block: Any?, composer: xp1) = remember(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: xp1) = remember(key, block, composer)
}
