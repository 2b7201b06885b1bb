// Stand-ins for kotlinx.coroutines under the names the app's start-up uses: CoroutineDispatchers
// (Job()), JobHandle (CompletableJob), ContextOps (CoroutineContext.plus), ScopeContext and
// DispatcherHolder (Dispatchers.Default), Dispatcher (CoroutineDispatcher) and PrefsStore (the
// CoroutineScope that UpdateChecker shares its state in). Each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

typealias PrefsStore = CoroutineScope

object CoroutineDispatchers {
    /** Job(): a job with no parent. */
    @JvmStatic
    fun newJob(): JobHandle = JobHandle(Job())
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
