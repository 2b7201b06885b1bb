// Stand-ins for what SuspendTask's merged kinds name besides the app's own types: kotlinx.coroutines'
// internals under R8 names (ua2 Job, uv4 the launched coroutine, cb2 CompletableDeferred with its
// states o22 and kd0, tl0 CoroutineDispatcher, ol0 a context element, dm0 CoroutineStart (rr1
// GlobalScope and s24.q are in compose/MergedThunkCompose.kt and MergedThunkNames.kt), runInterruptible's thread state g95 over sun.misc.Unsafe (mn), the
// runBlocking lambdas ye3 and j7), kotlin's Result (vb4, wb4), and the unknown receivers of kinds 0,
// 1, 3 and 7 (p7, u00, iw4/dp0, bf0/py2, plain declarations). The settings and receipt jobs reach
// none of them; where a member does work, it hands on to kotlinx.coroutines.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** Job, and the coroutine launch returns. */
interface ua2 : Job
interface uv4 : ua2
class LaunchedJob(job: Job) : uv4, Job by job

/** A context element; the dispatcher is one. */
interface ol0
abstract class tl0 : ol0
object dm0 { @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED }

/** CompletableDeferred; O() is its state: o22 while incomplete, kd0 when failed, else the value. */
interface cb2 { fun O(): Any? }
interface o22
object IncompleteState : o22
class kd0(@JvmField val a: Throwable)
class DeferredOf(@JvmField val deferred: CompletableDeferred<Any?>) : cb2 {
    override fun O(): Any? = when {
        !deferred.isCompleted -> IncompleteState
        deferred.isCancelled -> kd0(deferred.getCompletionExceptionOrNull()!!)
        else -> deferred.getCompleted()
    }
}
/** Runs [block] and completes the deferred with its result (kind 6). */
class ye3(private val target: cb2, private val block: ko1, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (target as DeferredOf).deferred.complete(runSuspendBlock(block, ScopeOf(scope)))
    }
}
/** Awaits the deferred (kind 13). */
class j7(@Suppress("UNUSED_PARAMETER") kind: Byte, @Suppress("UNUSED_PARAMETER") completion: Any?, private val target: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = (target as DeferredOf).deferred.await()
}

/** runInterruptible's thread state: an int updated by compare-and-swap at offset [r]. */
class g95 : (Throwable?) -> Unit {
    @JvmField var q: Any? = null
    @Volatile @JvmField var state = 0
    override fun invoke(cause: Throwable?) {}
    fun o() { (q as? DisposableHandle)?.dispose() }
    companion object {
        @JvmField val r: Long = mn.a.objectFieldOffset(g95::class.java.getDeclaredField("state"))
        @JvmStatic fun p(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}
object mn {
    @JvmField val a: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}

/** Result.Failure and Result.exceptionOrNull. */
class vb4(@JvmField val a: Throwable)
object wb4 { @JvmStatic fun a(outcome: Any?): Throwable? = (outcome as? vb4)?.a }

/** Kinds 0, 1, 3 and 7's receivers and arguments. */
fun interface KeyLookup { fun b(key: String): Any? }
abstract class p7(@JvmField val d: KeyLookup)
interface u00 { fun g(): Boolean }
interface iw4
class dp0(@JvmField val a: Long) : iw4
interface py2
abstract class bf0 {
    @JvmField var n: py2? = null
    abstract fun a()
}
