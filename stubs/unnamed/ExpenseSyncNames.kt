// Stand-ins for the library internals that ExpenseSyncCoroutine's other functions work with (the
// file merges suspending helpers of the shrunk build): a flow host and its collector, a text
// cursor's blink, DataStore's update path, a press ripple, a channel actor and Room's
// invalidation poll (Room's Transactor). Each has the members those functions call.
package unnamed

import androidx.room.PooledConnection
import androidx.room.TransactionScope
import androidx.room.Transactor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// --- A flow's host and the collector that hands its values on ---
interface FlowHost {
    fun stateFlow(): Flow<Any?>?
}

interface FlowListener {
    fun onValue(value: Any?)
}

class ValueCollector(private val listener: FlowListener, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = listener.onValue(value)
}

/** Kind 1: the frame callback that only marks that a frame was produced. */
class FrameCallback(kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) = Unit
}

// --- Text cursor ---
class qo0(val blinks: Boolean) {
    /** The running blink job. */
    @JvmField val b = java.util.concurrent.atomic.AtomicReference<Any?>()
    val alpha = Alpha()

    class Alpha {
        @Volatile var floatValue = 0f
    }
}

// --- DataStore's update path ---
sealed class StoreStatus

class LoadedState(val data: Any?) : StoreStatus()

class ReadFailure(val error: Throwable) : StoreStatus()

object NotLoaded : StoreStatus()

class ClosedState(val error: Throwable) : StoreStatus()

object UnexpectedState : StoreStatus()

class UpdateMessage(val transform: suspend (Any?) -> Any?, val context: CoroutineContext, val lastState: StoreStatus?)

class StoreLock {
    private val mutex = Mutex()

    suspend fun runLocked(block: suspend () -> Any?): Any? = mutex.withLock { block() }
}

abstract class PersistentStore {
    val currentState = MutableStateFlow<StoreStatus>(NotLoaded)
    private val lock = StoreLock()

    fun writeLock() = lock

    abstract suspend fun initialize()

    /** Writes [data] and makes it the loaded state. */
    abstract suspend fun writeData(data: Any?)
}

/** Transforms the loaded data in [context] and writes the result when it differs. */
class WriteTransform(
    private val store: PersistentStore,
    private val context: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val current = (store.currentState.value as LoadedState).data
        val updated = withContext(context) { transform(current) }
        if (updated != current) store.writeData(updated)
        return updated
    }
}

// --- Press ripple ---
abstract class PressHighlighter(val target: Any?, val density: Density) {
    val events = Channel<Any?>(Channel.UNLIMITED)
    @Volatile var currentPress: Any? = null

    abstract fun drawPress(target: Any?, event: Any?, radius: Float, strokeWidth: Float)

    interface Density {
        fun toPx(dp: Float): Float
    }
}

// --- Channel actor ---
class MessageActor(val scope: CoroutineScope, val consumer: (Any?) -> Unit) {
    val queue = Channel<Any?>(Channel.UNLIMITED)
    val remaining = Count()

    class Count {
        val value = AtomicInteger()
    }
}

fun interface FollowUpTask {
    fun run()
}

// --- Room's invalidation poll ---
typealias DatabaseConnection = Transactor

typealias TransactionMode = Transactor.SQLiteTransactionType

interface ChangeTracker {
    /** The tables changed since the last poll, read and reset through [connection]. */
    suspend fun checkUpdatedTables(connection: PooledConnection): Set<*>
}

/** Kind 18: the tracker's poll inside the transaction. */
class TrackerQuery(kind: Int, completion: Continuation<*>?, private val tracker: ChangeTracker) :
    suspend (TransactionScope<Set<*>>) -> Set<*> {
    override suspend fun invoke(scope: TransactionScope<Set<*>>): Set<*> = tracker.checkUpdatedTables(scope)
}
