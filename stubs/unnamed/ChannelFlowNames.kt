// Stand-ins for kotlinx.coroutines' internals under the names that the app's copies of
// them use: ChannelFlow (BufferedFlow, with its operator base v60 and the transformLatest copy
// a70), ChannelResult (Value, Failed, Closed), the scheduler's Task (h45), SharedFlowImpl's ring
// buffer (CounterBuffer), CompletedExceptionally (ResumableState) and the restricted continuation
// of createCoroutineUnintercepted (ResumableBody). No job reaches them; where a member does work,
// it hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Continuation under its other names; y05 is SuspendLambda, whose completions are lk0s. */
interface ValueSupplier : kotlin.coroutines.Continuation<Any?>
interface SuspendContinuation : kotlin.coroutines.Continuation<Any?>
interface ResumeTarget : kotlin.coroutines.Continuation<Any?>
interface lk0<T> : kotlin.coroutines.Continuation<T>
class Lk0Of(continuation: kotlin.coroutines.Continuation<Any?>) : lk0<Any?>, kotlin.coroutines.Continuation<Any?> by continuation
abstract class y05(arity: Int, completion: lk0<Any?>?) : BaseContinuation(arity, completion), lk0<Any?>, Callback2 {
    open fun r(completion: lk0<Any?>, value: Any?): lk0<Any?> = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    abstract fun x(result: Any?): Any?
    override fun invokeSuspend(result: Any?) = x(result)
    override fun creation(completion: kotlin.coroutines.Continuation<Any?>?, value: Any?) = r(completion as? lk0<Any?> ?: Lk0Of(completion!!), value)
    @Suppress("UNCHECKED_CAST")
    override fun call(first: Any?, second: Any?) = C(if (first is CoroutineScope && first !is am0) ScopeOf(first) else first,
        second as? lk0<Any?> ?: Lk0Of(second as kotlin.coroutines.Continuation<Any?>))
}

/** CoroutineSingletons.COROUTINE_SUSPENDED under the copies' names. */
object CoroutineSingletons { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
object CoroutineSignal { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
object SuspendSignal { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }

/** CoroutineContext; plus combines two as the real contexts do. */
interface ql0 : CoroutineContext {
    /** get(key) as an element. */
    fun I(key: Any?): ol0? = @Suppress("UNCHECKED_CAST") (get(key as CoroutineContext.Key<CoroutineContext.Element>) as? ol0)
}
interface ExecutionContext : ql0 {
    fun plus(other: ExecutionContext): ExecutionContext = ContextUtils.of(plus(other as CoroutineContext))
}
object EmptyContext : ExecutionContext, CoroutineContext by EmptyCoroutineContext

object ContextUtils {
    @JvmStatic fun of(context: CoroutineContext): ExecutionContext =
        context as? ExecutionContext ?: object : ExecutionContext, CoroutineContext by context {}

    /** newCoroutineContext(scope, context). */
    @JvmStatic fun newContext(scope: TaskScope, context: ExecutionContext): ExecutionContext = of(scope.context() + context)
}

/** BufferOverflow. */
interface hy
enum class OverflowPolicy : hy { SUSPEND, DROP_OLDEST, DROP_LATEST }

/** CoroutineStart. */
enum class StartMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/** Flow and FlowCollector under the copies' names. */
interface FlowSource { suspend fun collect(sink: FlowSink): Any? }
interface FusibleFlowSource : FlowSource {
    fun fuse(context: ExecutionContext, capacity: Int, overflow: OverflowPolicy): FlowSource
}
interface gi1 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** emit(value) as a suspend call made by [cont]. */
    fun l(value: Any?, cont: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(cont) { emit(value) }
    /** emitAll(flow) as a suspend call made by [cont]. */
    fun emitAll(flow: kotlinx.coroutines.flow.Flow<*>, cont: kotlin.coroutines.Continuation<Any?>): Any? =
        callSuspend(cont) { flow.collect { emit(it) } }
}
/** A kotlinx collector seen as a gi1. */
class FlowSinkOf(private val inner: kotlinx.coroutines.flow.FlowCollector<Any?>) : gi1 {
    override suspend fun emit(value: Any?) = inner.emit(value)
}
interface FlowSink : gi1
object ChannelStreamCompanion

/** BufferedChannel: the channel a producer writes into. */
class BufferedChannel(inner: Channel<Any?>) : Channel<Any?> by inner

/** ProducerCoroutine: [start] runs [block] (scope, continuation) in a new coroutine of [context]
 *  and closes the channel when it ends. */
class ProducerJob(private val context: ExecutionContext, @JvmField val channel: BufferedChannel) : TaskScope {
    override fun context(): CoroutineContext = context

    fun start(mode: StartMode, receiver: Any?, block: TwoArgFunction) {
        CoroutineScope(context).launch(start = kotlinx.coroutines.CoroutineStart.valueOf(mode.name)) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.C(receiver, it) }
            } finally {
                channel.close()
            }
        }
    }
}

/** The collector ChannelFlowOperator (v60.java) collects its upstream into: it sends each value. */
class ChannelSender(private val job: ProducerJob) : gi1 {
    override suspend fun emit(value: Any?) = job.channel.send(value)
}

/** transformLatest's body (a70.g): collects the upstream, running the transform [lo1] on the
 *  latest value only. */
class x60(private val owner: a70, private val collector: gi1, completion: kotlin.coroutines.Continuation<Any?>?) : TwoArgFunction {
    override fun C(a: Any?, b: Any?): Any? = callSuspend(b as kotlin.coroutines.Continuation<Any?>) {
        owner.o.collectLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { owner.p.A(collector, value, it) } }
    }
}

/** The scheduler's Task: a Runnable stamped with its submission time [l] and whether it blocks [m]. */
abstract class d45(@JvmField val l: Long, @JvmField val m: Boolean) : Runnable

/** DebugStrings. */
object os0 {
    @JvmStatic fun w0(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

/** ChannelResult's failed state; Closed (a file) is the closed one. */
open class Failed
open class FailureState : Failed()

/** SharedFlowImpl's ring buffer: [buffer] holds the values from [head] on, [tail] of them. */
open class RingBuffer(private val capacity: Int, high: Int, policy: OverflowPolicy) {
    @JvmField var buffer: Array<Any?>? = arrayOfNulls(Integer.highestOneBit(maxOf(1, maxOf(1, capacity) * 2 - 1)))
    @JvmField var head = 0L
    @JvmField var tail = 0

    fun writeIndex(): Long = head

    /** Stores [value] after the newest; when full, the oldest is dropped. */
    fun store(value: Any?) {
        val slots = buffer!!
        slots[((head + tail) and (slots.size - 1).toLong()).toInt()] = value
        if (tail < maxOf(1, capacity)) tail++ else head++
    }
}

/** StateFlow's value. */
interface Counter { fun getValue(): Any? }

/** CompletedExceptionally. */
open class ResumableBase(@JvmField val cause: Throwable, handled: Boolean)

object UnsafeHolder {
    @JvmField val unsafe: sun.misc.Unsafe =
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}

object ResultChecks { @JvmStatic fun throwOnFailure(result: Any?) = ResultHelpers.throwOnFailure(result) }

object FunctionArity {
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    @JvmStatic fun checkArity(arity: Int, function: Any?) {
        val ok = when (arity) { 0 -> function is xn1; 1 -> function is ClickHandler; 2 -> function is TwoArgFunction; 3 -> function is lo1; else -> function is FourArgFunction }
        if (function != null && !ok && function !is kotlin.Function<*>) throw ClassCastException("$function cannot be cast to a function of arity $arity")
    }
}

/** The state machine whose resumed frame CollectState is: a resumed frame completes with its result. */
object CollectFlow {
    @JvmStatic fun collect(flow: FlowSource?, timeoutMillis: Long, frame: CollectState): Any? {
        ResultHelpers.throwOnFailure(frame.result)
        return frame.result
    }
}

object TextBuilders {
    @JvmStatic fun finish(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}

object CollectionUtils {
    /** joinToString with Kotlin's default mask (bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform). */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        ListOps.joinToString(items, separator, prefix, postfix, transform, mask)

    @JvmStatic fun first(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun firstOf(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun addAll(to: MutableCollection<Any?>, items: Iterable<*>): Boolean = to.addAll(items)
    @JvmStatic fun take(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun wrap(items: List<*>) = WrappedList(items)
}
