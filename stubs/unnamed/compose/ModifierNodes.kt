// Stand-in for Compose UI's modifier-node internals under the names of the app's copies
// (BorderElement, ValueElement, ZIndexElement, StateElement, NodeElement, FloatStyleElement,
// MinSizeModifier, KeyHolder, ProviderBinding, MapEntrySequence, CollectingLambda, the text-field
// and text-input coroutines): Modifier.Node (ModifierNode, w73), ModifierNodeElement (BindingBase,
// b83, androidx.compose.ui.node.ModifierNodeElement) and the nodes the elements make. The stand-in
// draws no pixels and delivers no pointer events: a node keeps its values, invalidation only marks it.
package unnamed

import androidx.collection.ScatterMap
import androidx.collection.ScatterSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

/** Modifier.Node: attached to a layout node or not; its coroutine scope; its delegates. */
open class ModifierNode {
    /** isAttached. */
    @JvmField var y = false
    @JvmField var invalidations = 0
    @JvmField val delegates = ArrayList<Any?>()
    @JvmField var coordinator: TreeNode? = null
    private var scope: ScopeImpl? = null
    val isAttached: Boolean get() = y

    open fun getCoroutineScope(): CoroutineScope = scope ?: ScopeImpl(MainScope().coroutineContext).also { scope = it }
    open fun onAttach() {}
    open fun onDetach() {}
    open fun onReset() {}
    open fun shouldAutoInvalidate(): Boolean = true
    fun invalidate() { invalidations++ }
    /** DelegatingNode.delegate / undelegate. */
    fun <T> delegate(node: T): T { delegates.add(node); return node }
    fun undelegate(node: Any?) { delegates.remove(node) }
}
typealias w73 = ModifierNode

/** ModifierNodeElement: create (createNode, d) makes the node, update (updateNode, g) refreshes it. */
abstract class BindingBase<N> : x73 {
    open fun create(): N = createNode()
    open fun createNode(): N = d()
    open fun update(node: N) = updateNode(node)
    open fun updateNode(node: N) = g(node)
    open fun d(): N = throw UnsupportedOperationException("create")
    open fun g(node: N) {}
}
typealias b83 = BindingBase<w73>

/** Asks the node's draw to run again after a shape change. */
fun refreshNode(node: ModifierNode) = node.invalidate()

/** The nodes of the elements: each keeps the values its element sets. */
class ShapeNode(@JvmField var spec: ShapeSpec, @JvmField var shape: ClickHandler) : ModifierNode() { fun refresh() = invalidate() }
fun ShapeSpec(): ShapeSpec = ShapeImpl("Rectangle")
class DpValue(@JvmField val value: Float) { override fun equals(other: Any?) = other is DpValue && other.value == value; override fun hashCode() = value.hashCode() }
class DrawCache { @JvmField var valid = true; fun invalidate() { valid = false } }
class BorderNode(@JvmField var width: DpValue, @JvmField var brush: FillBrush, @JvmField var shape: OutlineShape) : ModifierNode() {
    @JvmField val drawCache = DrawCache()
}
class BiasValue(@JvmField val bias: Float) { override fun equals(other: Any?) = other is BiasValue && other.bias == bias; override fun hashCode() = bias.hashCode() }
class ValueNode : ModifierNode() { @JvmField var value: BiasValue? = null }
class ZOrderNode : ModifierNode() { @JvmField var zIndex = 0f }
class StateNodeImpl : ModifierNode() { @JvmField var value: StateValue? = null }
class FloatStyleNode : ModifierNode() { @JvmField var shape: Shape? = null; @JvmField var strength = 0f }

/** minimumInteractiveComponentSize: the requested minimum and the local one in force. */
class MinSize(@JvmField val width: Float, @JvmField val height: Float)
class MinSizeRecord(@JvmField var minSize: Long) {
    fun updateIfNotNullOrUnspecified(minSize: Long) { if (minSize != Long.MIN_VALUE) this.minSize = minSize }
}
class MinSizeModifierNode(@JvmField var requested: MinSize) : ModifierNode() {
    @JvmField var minSize = 0L
    @JvmField var sizeLocal: Any? = null
    @JvmField var stateRecord: MinSizeRecord? = null
    fun setMinSize(minSize: Long, sizeLocal: Any?) { this.minSize = minSize; this.sizeLocal = sizeLocal; stateRecord = stateRecord ?: MinSizeRecord(minSize) }
}
/** The minimum in pixels, packed as Offset/Size packs two floats. */
fun resolveMinSize(minSize: MinSize, density: Density): Long {
    val scale = density.getDensity()
    return (java.lang.Float.floatToRawIntBits(minSize.width * scale).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(minSize.height * scale).toLong() and 0xffffffffL)
}
@JvmField val minimumSizeKey = CompositionLocal("LocalMinimumInteractiveComponentSize") { MinSize(48f, 48f) }
fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)

/** FocusRequesterModifierNode's element parts (KeyHolder): the requester and its node. */
class gk1 { @JvmField val c: w73 = nk1() }
class nk1 : ModifierNode()

/** The binding of a state to a node (ProviderBinding): the state, the node and its attach state. */
enum class NodeAttachState { Attached, Detached }
class BindingState { @JvmField var node: ProviderBindingNode? = null; @JvmField var attachState = NodeAttachState.Detached }
interface y15
interface n65
interface dl0
class ProviderBindingNode(@JvmField var state: BindingState, @JvmField var config: y15, @JvmField var options: n65, @JvmField var settings: dl0) : ModifierNode()

/** MapEntrySequence's holders: a map (keys and values), a set, the values of a map. */
class MapHolder<K, V>(@JvmField val map: ScatterMap<K, V>)
class SetHolder<E>(@JvmField val set: ScatterSet<E>)
class ValuesHolder(@JvmField val map: Any)
class MapEntry(override val key: Any?, override val value: Any?, @JvmField val kind: Int) : Map.Entry<Any?, Any?>

/** Pointer input: the stand-in delivers no events, so awaiting one waits until cancelled. */
enum class EventPass { Initial, Main, Final }
class PointerUpdate(@JvmField val changes: List<Boolean>)
interface PointerAwaitScope { suspend fun awaitEvent(pass: EventPass): Any? = awaitCancellation() }
suspend fun awaitInPass(scope: PointerAwaitScope, pass: EventPass): Any? = scope.awaitEvent(pass)
fun anyPointerPressed(event: PointerUpdate): Boolean = event.changes.any { it }
class ToggleState { @JvmField var value = false; fun update(value: Boolean) { this.value = value } }

/** A scale flowing from its source to its owner's collector. */
class ScaleSource(@JvmField val scale: ClickHandler2)
class ScaleOwner(@JvmField val emitter: FlowCollector<Float>)
object ScaleFunctions { fun evaluate(scale: ClickHandler2): Float = (scale.g() as Number).toFloat() }

/** A pager-like state that moves one step at a time. */
interface StepState { fun current(): Int; suspend fun goTo(step: Int) }

/** AnimationSpec, and Animatable.animateTo as a suspend call. */
interface MotionSpec
suspend fun AnimatedValue.animateTo(target: Any?, spec: MotionSpec) {
    AnimatedValue.animateTo(this, target, spec, null, completionOf(), 4)
}
private suspend fun completionOf(): Continuation<Any?> = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { it }
var StateHolder.value: Any?
    get() = getValue()
    set(value) = setValue(value)

/** Interactions: a press released or cancelled, emitted through a MutableInteractionSource. */
class ReleaseEvent(@JvmField val press: Any?)
class CancelEvent(@JvmField val press: Any?)
interface InteractionEmitter { suspend fun emit(event: Any?) }

/** Text input: the host that starts a session, the requester's node and the session block. */
fun LocalKey(defaultFactory: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Byte): LocalKey = CompositionLocal("LocalKey", defaultFactory)
interface TextInputScope
typealias TextInputSessionHandler = suspend (TextInputScope) -> Nothing
interface TextInputHost { suspend fun startSession(block: suspend (TextInputScope) -> Nothing): Nothing = block(object : TextInputScope {}) }
class TextInputRequester(@JvmField val node: ModifierNode, @JvmField val host: TextInputHost, @JvmField val compositionLocals: Map<LocalKey, Any?>)
class LayoutNodeLocals(@JvmField val compositionLocals: Map<LocalKey, Any?>)
fun requireTextInputHost(requester: TextInputRequester): TextInputHost = requester.host
fun requireLayoutNode(requester: TextInputRequester) = LayoutNodeLocals(requester.compositionLocals)
fun readLocal(scope: Map<LocalKey, Any?>, key: LocalKey): Any? = scope[key]
object TextInputChecks { fun failSessionPresent(): Nothing = throw IllegalStateException("A text input session is already established here") }

/** The coordinator a node is laid out by (EffectComposable.getNodeCoordinator), in its tree. */
open class TreeNode(@JvmField val layoutNode: LayoutNode) {
    @JvmField var parentNode: TreeNode? = null
    @JvmField var depth = 0
    @JvmField var placeOrder = 0
    fun getParent(): TreeNode? = parentNode
    fun getPlaceOrder(): Int = placeOrder
}

/** A map from long keys (pressed keys) to values, read as the node walks it: values and the control
 *  words (keys), one byte a slot, below 0x80 for a used slot, one spare word at the end. */
class LongObjectMap(capacity: Int) {
    private val map = LongKeyedMap(capacity)
    @JvmField var keys: LongArray = map.controls
    @JvmField var values: Array<Any?> = map.values
    fun get(key: Long): Any? = map.get(key)
    fun containsKey(key: Long) = map.containsKey(key)
    fun put(key: Long, value: Any?) { map.put(key, value); keys = map.controls; values = map.values }
    fun remove(key: Long): Any? = map.remove(key)
    fun clear() = map.clear()
}

/** Plain values and holders of the copies: a size, a lazily made local value and its factory. */
class SizeValue(@JvmField val value: Int)
class LocalValue(private val factory: xn1) { private val made by lazy { factory.g() }; fun getValue(): Any? = made }
/** A local's default: kind 28 the default request headers, none. */
class DefaultValueFactory(@Suppress("UNUSED_PARAMETER") kind: Byte) : xn1 { override fun g(): Any? = emptyList<Any?>() }
class MotionState(@JvmField var value: Float, @JvmField var velocity: Float)

/** staticCompositionLocalOf, a computed local, and the registry a default is registered in. */
class StaticLocalKey(default: () -> Any?) : CompositionLocalKey, r61, ProvidableCompositionLocal {
    @JvmField val local = CompositionLocal("StaticLocal", default)
}
class ComputedLocalKey(factory: xn1, @Suppress("UNUSED_PARAMETER") kind: Byte) : CompositionLocalKey, r61, ProvidableCompositionLocal {
    @JvmField val local = CompositionLocal("ComputedLocal") { factory.g() }
}
object ObservableFactory { @JvmField val DEFAULT: () -> Any? = { null } }
object ProviderRegistry {
    @JvmField val registered = ArrayList<xn1>()
    @JvmStatic fun register(factory: xn1) { registered.add(factory) }
}
