// Stand-in for Compose foundation's clickable and focusable node parts under the names of the first
// commit's copy of its clickable node (AbstractFocusableNode): interactions and their source, the
// focus, key, pointer and semantics node kinds, the indication factory, and the node's launched
// interaction lambdas. The stand-in delivers no pointer or key events and moves no focus; an
// interaction lambda emits its interaction to the source, which keeps them in a flow.
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/** Interactions (PressInteraction.Press, its Release/Cancel as ProviderWrapper, HoverInteraction). */
interface ProviderDelegate
interface DelegateProvider
class PressInteraction(@JvmField val position: Long) : ProviderDelegate
class HoverInteraction
class HoverExit(@JvmField val enter: HoverInteraction)

/** MutableInteractionSource: the interactions emitted, newest last. */
class InteractionSource {
    @JvmField val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    @JvmField val emitted = ArrayList<Any?>()
    fun emit(interaction: Any?) { emitted.add(interaction); interactions.tryEmit(interaction) }
    suspend fun emitSuspending(interaction: Any?) = emit(interaction)
}

/** The node kinds a clickable node is. */
interface KeyInputNode { fun onKeyEvent(event: KeyEvent): Boolean; fun onPreviewKeyEvent(event: KeyEvent): Boolean }
interface PointerInputNode { fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long); fun detachDelegate() {} }
interface SemanticsModifierNode { fun applySemantics(sink: Sink); fun shouldMergeSemantics(): Boolean = false }
interface Subscriber { fun getNodeKey(): Any? = null }
interface FocusEventNode
interface FocusPropertiesNode
interface CompositionLocalNode
interface FocusTargetHandle { fun requestFocus() }

/** PointerEvent (its type: 4 enter, 5 exit), PointerEventPass, and the press gesture's events. */
class PointerEvent(@JvmField val type: Int)
enum class PointerEventPass { Initial, Main, Final }
class PressStartEvent(@JvmField val position: Long)
class PressEndEvent(@JvmField val position: Long)

/** Role (its int value), a labelled action, and the semantics a node writes. */
class Role(@JvmField val value: Int)
class LabeledAction(@JvmField val label: String?, @JvmField val action: Any?)
class Sink { @JvmField val values = LinkedHashMap<Any?, Any?>(); fun set(key: Any?, value: Any?) { values[key] = value } }
object SemanticsSetters {
    @JvmField val ROLE = SemanticsKey("Role")
    @JvmField val properties = arrayOf<PropertyRef>()
    @JvmStatic fun setRole(sink: Sink, role: Int) = sink.set(ROLE, Role(role))
}

/** IndicationNodeFactory, the node it makes, and the delegate nodes. */
interface FocusFactory { fun create(source: InteractionSource): NodeCoordinator }
open class NodeCoordinator : ModifierNode()
open class DelegateNodeBase : ModifierNode()
/** A delegate of a node: it hands on pointer events and alignment lines to nothing here. */
class DelegateNode(@JvmField val owner: Any?) : DelegateNodeBase() {
    constructor() : this(null)
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {}
    fun detachDelegate() {}
    fun getAlignmentLine(line: AlignmentLine): Int = Int.MIN_VALUE
}

/** FocusableNode's focus part: the source it reports focus to, and a callback on change. */
class FocusChangeNode(@JvmField var source: InteractionSource?, @JvmField val flags: Int, @JvmField val onFocusChange: ho1) : ModifierNode() {
    @JvmField var focused = false
    fun attachInteractionSource(source: InteractionSource?) { this.source = source }
    fun applySemantics(sink: Sink) = sink.set(SemanticsKeys.FOCUSED, focused)
}

/** The node a focusable press is reported to (the traversable focus tracker). */
class FocusTracker(@JvmField val node: Any?) : ModifierNode(), Subscriber {
    @JvmField var target: Any? = null
    companion object { @JvmField val KEY = ProviderKey("FocusTracker") }
}
class ProviderKey(@JvmField val name: String)
object FocusHelpers { @JvmStatic fun hasFocusedChild(node: ModifierNode): Boolean = false }

/** The traversable node key. */
class Keys(@JvmField val kind: Byte) {
    /** A plugin hook's key (IconPathFactory's kind 26) and the spec entry's that TaskDispatcher's kind 9 puts. */
    companion object { @JvmField val PRIMARY = Any(); @JvmField val spec = Any() }

    /** A text field with its slots (ParameterizedInvoker's replayed call). */
    fun render(value: String, onValueChange: Any?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyleSpec?, inputOptions: InputOptions?,
               singleLine: Boolean, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, supporting: Any?, visualStyle: VisualStyle?,
               padding: LazyListSpacing?, container: Any?, composer: xp1, changed: Int) =
        qp2.field("TextField", value, onValueChange, null, enabled, listOf(label, if (value.isEmpty()) placeholder else null, leading, trailing, supporting), composer)
}
object IdConstants { @JvmField val ID = 0 }

/** minimumInteractiveComponentSize as a modifier local. */
fun interface SizeProvider { fun get(): Long }
object LocalKeys { @JvmField val SIZE_KEY = CompositionLocal("LocalMinimumInteractiveComponentSize") { SizeProvider { 0L } } }
object ModifierLocal { @JvmStatic fun currentValue(node: ModifierNode, key: CompositionLocal): Any? = key.defaultValue() }

/** Job's key in a coroutine context. */
object JobKey { @JvmField val KEY: kotlin.coroutines.CoroutineContext.Key<Job> = Job }

/** A function reference to a method of [receiver], called by its name with one argument. */
class FunctionReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    fp1(arity, receiver, owner, name, signature, flags), ho1 {
    override fun H(a: Any?): Any? {
        owner?.methods?.firstOrNull { it.name == name && it.parameterCount == 1 }?.invoke(m, a)
        return kotlin.Unit
    }
}

/** The node's key and pointer lambdas: each emits its interaction to the source. */
class KeyLambda(private val node: Any?, private val press: PressInteraction, @Suppress("UNUSED_PARAMETER") cont: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = (node as AbstractFocusableNode).interactionSource ?: return
        source.emit(if (kind.toInt() == 2) press else ProviderWrapper(press))
    }
}
class PressLambda(private val first: Any?, private val second: Any?, @Suppress("UNUSED_PARAMETER") cont: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /** Kind 3: release [first] (a press) through [second] (the source). */
    constructor(press: PressInteraction, source: InteractionSource, cont: Any?) : this(press, source, cont, 3)
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 3) (second as InteractionSource).emit(ProviderWrapper(first as PressInteraction))
        else (first as InteractionSource).emit(second)
    }
}
class StartPressLambda(private val source: InteractionSource, private val press: PressInteraction, @Suppress("UNUSED_PARAMETER") node: Any?,
                       @Suppress("UNUSED_PARAMETER") cont: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.emit(press)
}
class PointerLambda(private val node: Any?, @Suppress("UNUSED_PARAMETER") cont: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val focusable = node as AbstractFocusableNode
        val source = focusable.interactionSource ?: return
        if (kind.toInt() == 0) source.emit(HoverInteraction().also { focusable.hoverInteraction = it })
        else focusable.hoverInteraction?.let { source.emit(HoverExit(it)); focusable.hoverInteraction = null }
    }
}
class ReleaseLambda(private val source: InteractionSource, private val release: Any?, @Suppress("UNUSED_PARAMETER") handle: Any?,
                    @Suppress("UNUSED_PARAMETER") cont: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.emit(release)
}
class CancelLambda(private val job: Job, private val position: Long, private val source: InteractionSource,
                   @Suppress("UNUSED_PARAMETER") cont: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        val press = PressInteraction(position)
        source.emit(press)
        source.emit(ProviderWrapper(press))
    }
}

/** Small callbacks: kind 0 emits [second] to the source [first] once a job completes; 11 and 12
 *  mark the holder [second] when a focus tracker reports the press [first]. */
class RunLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            0 -> (first as InteractionSource).emit(second)
            else -> (second as BooleanHolder).value = true
        }
    }
}
class BooleanHolder { @JvmField var value = false }
/** Hands each subscriber to its callback (TraversableNode's visit). */
class ConsumerAdapter(private val action: (Throwable?) -> kotlin.Unit, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? { action(null); return true }
}
/** The node's actions: kind 0 focuses it, 1 is the semantics click. */
class LambdaAction(private val node: AbstractFocusableNode, private val kind: Byte) : ClickHandler2 {
    override fun g(): Any? {
        if (kind.toInt() == 1) node.onKeyAction.get()
        return true
    }
}

/** LayoutDirection as the popup positioning names it. */
interface LocaleEngine
