// Stand-ins for kotlinx.coroutines under the names the app's start-up uses: CoroutineDispatchers
// (Job()), JobHandle (CompletableJob), ContextOps (CoroutineContext.plus), ScopeContext and
// DispatcherHolder (Dispatchers.Default), Dispatcher (CoroutineDispatcher) and PrefsStore (the
// CoroutineScope that UpdateChecker shares its state in), and the update check's names below. Each
// hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex

typealias PrefsStore = CoroutineScope

object CoroutineDispatchers {
    /** Job(): a job with no parent. */
    @JvmStatic
    fun newJob(): JobHandle = JobHandle(Job())
    /** sideEffect on a node: runs [action] now (the stand-in has no frame to defer it to). */
    @JvmStatic fun execute(node: Any?, action: xn1) { action.g() }
}

/** A CompletableJob; every call goes to [job]. */
class JobHandle(job: CompletableJob) : CompletableJob by job

object ContextOps {
    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

object ScopeContext {
    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.Default
}

/** A CoroutineDispatcher that dispatches through [inner]. */
class Dispatcher(private val inner: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = inner.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = inner.dispatch(context, block)
}

object DispatcherHolder {
    @JvmField
    val dispatcher = Dispatcher(Dispatchers.Default)
}

// The update check's names: nw4 (MutableStateFlow; j = updateState), ec3 (Mutex), a84.K (stateIn),
// qi1 (the flow objects; kind 6 is combine), hw4 (SharingStarted.WhileSubscribed) and q25 (lazy).

/** A MutableStateFlow; j(expected, new) sets new when expected is null, else compares and sets. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class nw4(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun j(expected: Any?, new: Any?): Boolean =
        if (expected == null) { value = new; true } else compareAndSet(expected, new)
    /** compareAndSet(expect, update). */
    fun h(expected: Any?, new: Any?): Boolean = compareAndSet(expected, new)
    /** value = new. */
    fun i(new: Any?) { value = new }
}

/** A Mutex; g = tryLock(), c = unlock(owner). */
class ec3 : Mutex by Mutex() {
    fun g(): Boolean = tryLock(null)
    fun c(owner: Any?) = unlock(owner)
    suspend fun d() = lock(null)
}

object a84 {
    /** A key event's modifier state (meta state). */
    @JvmStatic fun y(event: android.view.KeyEvent): Int = event.metaState
    @JvmStatic
    fun K(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)
    /** Json's naming strategy check for a descriptor: nothing to check without one. */
    @JvmStatic fun G(json: hb2, descriptor: gn4) {}
}

/** Flow objects chosen by kind. Kind 6: combine(flows) { transform(values) }, transform a suspend lambda.
 *  Kind 9: the insights' six monthly totals, combined by StatsSuspendLambda variant 1 over the
 *  months ([transform]). */
class qi1(private val flows: Array<out Flow<*>>, private val transform: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 9) {
            @Suppress("UNCHECKED_CAST")
            return combineTransform(flows.asList() as List<Flow<Any?>>) { values ->
                val sink = this
                suspendCoroutineUninterceptedOrReturn<Any?> { StatsSuspendLambda(1, null, transform).A(FlowSinkOf(sink), Array(values.size) { i -> values[i] as Long }, Lk0Of(it)) }
            }.collect(collector)
        }
        @Suppress("UNCHECKED_CAST")
        val combiner = transform as suspend (Array<Any?>) -> Any?
        combine(flows.asList()) { values -> combiner(values) }.collect(collector)
    }
}

/** combine's array factory (zr.v): the stand-in's combine makes its own arrays. */
object zr { @JvmField val v: Any? = null }

/** combine's transform lambda: it emits [transform] of the values (a suspend (Array) -> value). */
class yi1(kind: Int, completion: Any?, @JvmField val transform: Any?) {
    /** Collects the combine of [flows] into [collector], as a suspend call made by [cont]. */
    fun combineInto(cont: kotlin.coroutines.Continuation<Any?>, collector: FlowCollector<Any?>, flows: Array<out Flow<*>>): Any? = callSuspend(cont) {
        @Suppress("UNCHECKED_CAST")
        val combine = transform as suspend (Array<Any?>) -> Any?
        @Suppress("UNCHECKED_CAST")
        combine(flows.asList() as List<Flow<Any?>>) { values -> combine(values) }.collect(collector)
    }
}

/** kotlinx.coroutines' ThrowingCollector: a collector that may not be collected into. */
class l95(@JvmField val l: Throwable) : gi1 {
    override suspend fun emit(value: Any?) = throw l
}

/** combine(first, second, transform), transform a suspend (a, b) -> value. */
class ij1(private val first: Flow<*>, private val second: Flow<*>, private val transform: Any?, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val join = transform as suspend (Any?, Any?) -> Any?
        combine(first, second) { a, b -> join(a, b) }.collect(collector)
    }
}

class hw4(stopTimeout: Long, replayExpiration: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)

/** lazy(initializer): the value is made by the first read, once. */
class q25(initializer: xn1) : Lazy<Any?> by lazy({ initializer.g() })

/** nw4 under the names LedgerSuspendLambda uses: StateFlowCell, setState(expected, new) (= j), getValue(). */
typealias StateFlowCell = nw4
fun nw4.setState(expected: Any?, new: Any?): Boolean = j(expected, new)
fun nw4.getValue(): Any? = value
