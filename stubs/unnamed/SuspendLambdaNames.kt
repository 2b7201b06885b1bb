// Stand-ins for the Kotlin coroutine machinery, standard-library helpers and the library
// internals (kotlinx.coroutines, Room, Compose gestures and animation) under the names that
// LedgerSuspendLambda's kinds use. BaseContinuation is Kotlin's SuspendLambda: launch runs it as a
// Function2 (scope, completion) and it resumes its completion when invokeSuspend returns; a
// value carried through `result` is either the value or a FailureResult. Calls written with an
// explicit continuation (Flows.first, emit, receive, collect, withContext, ...) hand on to the
// kotlinx suspend functions. The Compose-side names hand on to the Compose stand-in, which has no
// pointer input, frame clock or scroll capture: a gesture loop waits for input that never comes
// and an animation ends at its target at once.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

typealias CoroutineContinuation = Continuation<Any?>
typealias PendingContinuation = Continuation<Any?>

/** Runs [block] as a suspend call made by [cont]: its value, or COROUTINE_SUSPENDED and [cont] resumed later. */
internal fun callSuspend(cont: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(cont)

/** SuspendLambda: [call] makes a fresh instance for a completion and runs it; a suspended body resumes through resumeWith. */
abstract class BaseContinuation(private val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, TwoArgFunction, (Any?, Any?) -> Any? {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?
    abstract fun creation(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>
    abstract fun call(first: Any?, second: Any?): Any?

    override fun invoke(a: Any?, b: Any?): Any? = call(a, b)

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { FailureResult(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Continuation.resumeWith as the shrunk code calls it, with a raw value or a FailureResult. */
fun Continuation<Any?>.resumeWith(value: Any?) =
    resumeWith(if (value is FailureResult) Result.failure(value.exception) else Result.success(value))

/** Result.Failure. */
class FailureResult(@JvmField val exception: Throwable)

object ResultHelpers {
    @JvmStatic fun throwOnFailure(result: Any?) { if (result is FailureResult) throw result.exception }
}

object Results {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object Flows {
    @JvmStatic fun first(flow: Flow<*>, cont: Continuation<Any?>): Any? = callSuspend(cont) { flow.first() }
}

object Builders {
    @JvmStatic fun listOf(value: Any?): List<Any?> = kotlin.collections.listOf(value)

    /** withContext(context, block), block a suspend lambda on the scope. */
    @JvmStatic fun withContext(context: CoroutineContext, block: Any?, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        @Suppress("UNCHECKED_CAST")
        withContext(context, block as suspend CoroutineScope.() -> Any?)
    }
}

fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<Any?>): Any? = callSuspend(cont) { emit(value) }
fun ReceiveChannel<*>.receive(cont: Continuation<Any?>): Any? = callSuspend(cont) { receive() }
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: Continuation<Any?>): Any? = callSuspend(cont) { collect(collector) }

// Text and collection helpers.
object TextJoin {
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c
}

object StringTools {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean) = text.contains(other, ignoreCase)
    @JvmStatic fun requireNonNegativeLimit(limit: Int) = require(limit >= 0) { "Limit must be non-negative, but was $limit" }
    @JvmStatic fun trimChars(text: String, vararg chars: Char) = text.trim(*chars)
}

object StringReplace {
    @JvmStatic fun replace(text: String, old: String, new: String) = text.replace(old, new)
}

object NumberParsing {
    @JvmStatic fun toDoubleOrNull(text: String) = text.toDoubleOrNull()
}

typealias IndexRange = IntRange

/** Regex.find from [from] over the matcher's pattern. */
object RegexMatching {
    @JvmStatic fun find(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, from)
}
fun MatchResult.groupValues(): List<String> = groupValues
fun MatchResult.range(): IntRange = range

/** A compiled pattern. */
class RegexWrapper(@JvmField val pattern: Pattern)

/** kotlin.Pair. */
data class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

object ListOps {
    @JvmStatic fun sortedWith(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
    @JvmStatic fun first(items: List<*>): Any? = items.first()
    @JvmStatic fun last(items: List<*>): Any? = items.last()
    @JvmStatic fun drop(count: Int, items: Iterable<*>): List<Any?> = items.drop(count)
    @JvmStatic fun dropLast(count: Int, items: List<*>): List<Any?> = items.dropLast(count)

    /** joinToString with Kotlin's default mask (bit 0 separator, 1 prefix, 2 postfix). */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!)
}

// kotlinx.coroutines internals.
/** Ref.ObjectRef. */
class MutableRef { @JvmField var element: Any? = null }

object Symbols {
    @JvmField val NULL_VALUE = Any()
    @JvmField val DONE = Any()
}

object FlowSymbols { @JvmField val NO_VALUE = Any() }


interface UpstreamFlow : Flow<Any?>
typealias ShareCommand = SharingCommand

interface CoroutineScopeHandle : CoroutineScope { fun context(): CoroutineContext = coroutineContext }

object MainDispatcherHolder { @JvmField val dispatcher = Dispatchers.Main }

object ContextJobs { @JvmStatic fun jobOf(context: CoroutineContext): Job? = context[Job] }

typealias Interceptor = ContinuationInterceptor
typealias AbstractElement = AbstractCoroutineContextElement

class InterceptorKey private constructor() {
    companion object { @JvmField val INSTANCE = ContinuationInterceptor.Key }
}

object ElementDefaults {
    @JvmStatic fun plus(element: CoroutineContext.Element, other: CoroutineContext) = element + other
}

// Room's suspending transaction: its context element, and the thread-local binding of its id.
interface TransactionDatabase { fun getSuspendingTransactionContext(): ThreadLocal<Int> }
class TransactionElement(@JvmField val transactionDispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
class ThreadContextBinding(context: CoroutineContext, threadLocal: ThreadLocal<Int>) :
    CoroutineContext by threadLocal.asContextElement(System.identityHashCode(context))
typealias TransactionBlock = Any

// Compose internals, handing on to the Compose stand-in.
interface InputEventScope
interface InputConfig
interface InputState
interface UiController
interface UiTarget
interface AnimSpec
interface RegisteredObserver
interface ObserverOwner { fun registry(): MutableCollection<Any?> }
interface WorkSession { val settings: Any?; val workContext: CoroutineContext }
class ProgressHolder { @JvmField var snapshot: Any? = null }

/** Merged suspend lambdas of the gesture, UI-work and session kinds, holding what they capture. */
class ScopedSuspendBlock(vararg captured: Any?)
class ScopedWorkLambda(vararg captured: Any?)
class SessionWorkLambda(vararg captured: Any?)

object SharedHelpers {
    /** The pointer-input loop: the stand-in delivers no pointer events, so it waits until cancelled. */
    @JvmStatic fun repeatGestures(block: Any?, cont: Continuation<Any?>): Any? = callSuspend(cont) { awaitCancellation() }
    @JvmStatic fun snapshotOf(settings: Any?): Any? = settings
}

/** Animatable: with no frame clock, an animation ends at its target at once. */
class AnimatedValue(initial: Any?) {
    @JvmField val targetValue = StateImpl(initial)
    private val current = StateImpl(initial)
    fun value(): Any? = current.getValue()

    companion object {
        @JvmStatic fun animateTo(animated: AnimatedValue, target: Any?, spec: Any?, initialVelocity: Any?, cont: Continuation<Any?>, mask: Int): Any? {
            animated.targetValue.setValue(target)
            animated.current.setValue(target)
            return UnitValue
        }
    }
}

interface ScrollCaptureHandler { fun captureImage(session: ScrollCaptureSession, bounds: IntBounds, cont: Continuation<Any?>): Any? }
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
object RectConversions { @JvmStatic fun toAndroidRect(b: IntBounds) = Rect(b.left, b.top, b.right, b.bottom) }

/** snapshotFlow: the producer's value; the stand-in observes no snapshot writes, so one value. */
interface TrackedState : StateValue
interface ChangeSink
class ProducerLambda(private val tracked: TrackedState?, kind: Byte, private val flow: BufferedFlow? = null) : xn1, TwoArgFunction {
    /** ChannelFlow's producer (kind 13): collects the flow into the producer's channel. */
    constructor(kind: Byte, completion: Continuation<Any?>?, flow: BufferedFlow) : this(null, kind, flow)
    override fun g(): Any? = tracked!!.getValue()
    override fun C(a: Any?, b: Any?): Any? = callSuspend(b as Continuation<Any?>) { flow!!.collectTo(a as ProducerJob) }
}
class CollectorLambda(tracked: TrackedState?, private val onChange: OneArgFunction?, private val sink: Any?, range: IntRange?, kind: Byte, private val flow: BufferedFlow? = null) :
    FlowCollector<Any?>, TwoArgFunction {
    /** ChannelFlow.collect's body (kind 12): emits what the flow's producer sends, in the caller's scope. */
    constructor(sink: FlowSink, flow: BufferedFlow, completion: Continuation<Any?>?, kind: Byte) : this(null, null, sink, null, kind, flow)
    override suspend fun emit(value: Any?) { onChange!!.invoke(value) }
    override fun C(a: Any?, b: Any?): Any? = callSuspend(b as Continuation<Any?>) {
        val scope = a as CoroutineScope
        for (value in flow!!.produceIn(object : TaskScope { override fun context() = scope.coroutineContext }).channel) (sink as FlowSink).emit(value)
    }
}
object FlowBuilders {
    @JvmStatic fun fromProducer(producer: xn1): Flow<Any?> = flow { emit(producer.g()) }
}

// Drag and transform gesture events, delivered through their node's channel.
interface ChannelEvent
class ChannelEventStop : ChannelEvent
class ChannelEventCancel : ChannelEvent
class ChannelEventDelta(@JvmField val delta: Float) : ChannelEvent
class EventProducerNode { @JvmField var events: kotlinx.coroutines.channels.Channel<Any?>? = null }

class PackedOffset(@JvmField val packed: Long)
object TransformStopped
class TransformEvent(@JvmField val origin: Long, @JvmField val scale: Float, @JvmField val delta: Long, @JvmField val rotation: Float)
interface TransformListener { fun onTransform(centroid: PackedOffset, zoom: Float, pan: PackedOffset, rotation: Float) }
class TransformGestureNode(@JvmField val listener: TransformListener) {
    @JvmField val events = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
}
class TransformScopeHolder(@JvmField val owner: TransformGestureNode)
