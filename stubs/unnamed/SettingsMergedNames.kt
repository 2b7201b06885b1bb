// Stand-ins for what the merged classes DispatchingLambda, MenuRowRenderer and ActionSuspendLambda
// name in their other kinds: Compose's movable content (the composer's scope holder, in
// compose/Runtime.kt), Material 3's sheet state, a range animation, the search filter sheet, the
// entry and repeat editors' states, WorkManager's foreground processor and Ktor's HttpRequestRetry.
// No settings job reaches them; they are plain declarations, handing on to the real libraries
// where a member does work.
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

// --- Compose runtime: movable content ---
class ScopeState
class ScopeSnapshot
class ScopeFlags
class ScopeHolder { @JvmField var state: ScopeState? = null; @JvmField var implicitStart = false }
class MovableContentReference(@JvmField val content: Any?, @JvmField val locals: Any?, @JvmField val parameter: Any?)

// --- kotlinx.coroutines under the names of DispatchingLambda's kinds ---
/** CoroutineScope as the Java copies name it (also am0). */
interface CoroutineScope : am0
/** A kotlinx scope handed to a copy that takes an am0. */
class ScopeOf(scope: kotlinx.coroutines.CoroutineScope) : CoroutineScope, kotlinx.coroutines.CoroutineScope by scope

object StdlibHelpers {
    /** Float's TwoWayConverter of the animation copies. */
    @JvmField val FLOAT_CONVERTER: Any = Any()
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
                          block: Any?, mask: Int): kotlinx.coroutines.Job =
        @Suppress("UNCHECKED_CAST") StringUtils.launch(scope, context, start, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask)
}
object ViewModelSupport { @JvmStatic fun viewModelScope(vm: ViewModel): kotlinx.coroutines.CoroutineScope = vm.viewModelScope }

/** Job.invokeOnCompletion's handler: kind 1 runs onDismiss. */
class CompletionHandler(private val onDone: ClickHandler2, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { onDone.invoke() }
}

// --- Material 3: ModalBottomSheet's state (the sheet's actions are ActionSuspendLambda's) ---
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
class SheetAnchor
class DraggableAnchors(@JvmField val positions: Map<Any?, Float>)
class DraggableState {
    @JvmField val currentValue: nb3 = StateImpl(SheetValue.Hidden)
    @JvmField var anchorMap: Map<Any?, Float> = emptyMap()
    fun anchors() = DraggableAnchors(anchorMap)
}
/** The suspending actions ActionSuspendLambda's variants call. */
interface ActionTarget {
    fun start(continuation: lk0<Any?>): Any?
    fun runFull(continuation: lk0<Any?>): Any?
    fun proceed(continuation: lk0<Any?>): Any?
    fun finish(continuation: lk0<Any?>): Any?
}
/** SheetState: show (start), expand (runFull), partialExpand (proceed), hide (finish). */
class SheetState : ActionTarget {
    @JvmField val draggableState = DraggableState()
    @JvmField var expandedAnchor: SheetAnchor? = null
    @JvmField var partialAnchor: SheetAnchor? = null
    @JvmField var hiddenAnchor: SheetAnchor? = null
    private fun settle(value: SheetValue): Any { draggableState.currentValue.setValue(value); return kotlin.Unit }
    override fun start(continuation: lk0<Any?>) = settle(SheetValue.Expanded)
    override fun runFull(continuation: lk0<Any?>) = settle(SheetValue.Expanded)
    override fun proceed(continuation: lk0<Any?>) = settle(SheetValue.PartiallyExpanded)
    override fun finish(continuation: lk0<Any?>) = settle(SheetValue.Hidden)
}
/** The sheet's expand request (kind 0 runs it). */
interface Action { fun run() }
class ExpandSuspendLambda(private val action: Action, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = action.run()
}

// --- A range animation (Animatable between two floats) ---
class RangeSource
class LoadingFlag { @JvmField val state: nb3 = StateImpl(false) }
class RangeJob(@JvmField val source: RangeSource, @JvmField val converter: Any?, @JvmField val from: Float, @JvmField val to: Float, @JvmField val velocity: Any?)
class RangeState {
    @JvmField var start: Float? = null
    @JvmField var end: Float? = null
    @JvmField var job: RangeJob? = null
    @JvmField val loading = LoadingFlag()
    @JvmField var dirty = false
    @JvmField var ready = false
}

// --- The other kinds' app states: search filter sheet, entry and repeat editors, tabs ---
class TimeRange
class TabState(@JvmField val name: String)
/** A repeat cycle in months, RepeatInterval's four in its order; all lists them for the cycle row. */
enum class Frequency(@JvmField val months: Byte) {
    MONTHLY(1), QUARTERLY(3), HALF_YEARLY(6), YEARLY(12);
    companion object { @JvmField val all = OptionList(entries) }
}
/** A list that tells its size as count(). */
class OptionList(items: List<Frequency>) : List<Frequency> by items { fun count() = size }
class NavState(@JvmField val kind: net.quasabex.expensetracker.data.local.TxKind?, @JvmField val paymentMethod: net.quasabex.expensetracker.data.local.PaymentMethod?,
               @JvmField val months: Byte)
open class EntryViewModel : ViewModel() { @JvmField var pendingId: String? = null }
class EntryRef
class ErrorReporter

// --- WorkManager's foreground processor ---
class WorkSpecRecord(@JvmField val id: String, @JvmField val generation: Int, @JvmField val state: WorkInfo.State)
interface WorkSpecLookup { fun getWorkSpec(id: String): WorkSpecRecord? }
class PendingWork(@JvmField val record: WorkSpecRecord)
class ForegroundTracker(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val pending = HashMap<String, PendingWork>()
    @JvmField val foreground = HashMap<String, PendingWork>()
    @JvmField var wakeLock: PowerManager.WakeLock? = null
    companion object { @JvmField val TAG = "Processor" }
}
class ForegroundRequest(@JvmField val dao: WorkSpecLookup, @JvmField val tracker: ForegroundTracker)
class ForegroundInfo(@JvmField val notificationId: Int, @JvmField val foregroundServiceType: Int, @JvmField val notification: Notification)
class GenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
object Logger { @JvmStatic fun get(): androidx.work.Logger = androidx.work.Logger.get() }
object WakeLocks {
    @JvmStatic fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}
object NotificationIntents {
    @JvmField val notifyAction = "ACTION_NOTIFY"
    @JvmStatic fun createStart(context: Context, id: GenerationalId, info: ForegroundInfo): Intent =
        Intent(context, androidx.work.impl.foreground.SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
            .putExtra("KEY_NOTIFICATION", info.notification)
}

// --- Ktor's HttpRequestRetry (MenuRowRenderer kinds 15 and up) ---
interface RetryScope
interface RetryState
interface RetryPolicy
class ResponseStatus(@JvmField val code: Int)
interface ServerResponse { fun status(): ResponseStatus }
class ApiError(message: String?) : Exception(message)
class NetworkError(message: String?) : Exception(message)
object RetryDefaults { @JvmField val shared: Any = Any() }
object ExceptionUtils {
    /** The cause a wrapper (an ExecutionException or a bare RuntimeException) carries. */
    @JvmStatic fun unwrap(error: Throwable): Throwable {
        var e = error
        while ((e is java.util.concurrent.ExecutionException || e.javaClass == RuntimeException::class.java) && e.cause != null && e.cause !== e) e = e.cause!!
        return e
    }
}
