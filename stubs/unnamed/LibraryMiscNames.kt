// Stand-ins for the library types that the app's single copies of library classes use
// (AbstractStateHolder, ArrayProvider, AsyncTaskFuture, BoundedLruCache, ClearStateAction,
// ConstantsHolder, ContentSlotLambda, DefaultSpecs, DelegatingHolder, DispatchTask, Embedding,
// HolderWrapper, InsetsAnimationHelper, InstantConvertible, IntentStarter, RankAdjuster,
// RequestMapper, Resolver, the continuation frames ResultContinuation(2), StateMachineContinuation,
// SuspendingCall and SuspendResultHolder, ScopedDelegate, SharedState, StepProvider,
// StringKeyedWrapper, TaggedLambda's tag 0, ThrowableCallback, TypedPair), the origin of several of
// which is not known. No job reaches them: they are plain declarations with the members the copies
// call, doing what their callers and names say.
package unnamed

import android.view.View
import android.view.WindowInsets
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.awaitCancellation

// --- A named registry (AbstractStateHolder) ---
/** A lock object of the given kind. */
class LockHolder(kind: Byte)
interface Listener
interface Host
interface Style
object Styles { @JvmField val DEFAULT: Style = object : Style { override fun toString() = "Default" } }

// --- A lazily built list of parts (ArrayProvider) ---
class Part(@JvmField val items: List<Any?>)
interface ArrayConfig {
    fun first(): Part
    fun second(): Part
    fun items(): Part
}
class ArraySource(@JvmField val config: ArrayConfig, @JvmField val enabled: Boolean)
object ArrayFactory {
    @JvmStatic fun createFirst(config: ArrayConfig) = config.first()
    @JvmStatic fun createSecond(config: ArrayConfig) = config.second()
    @JvmStatic fun createItems(config: ArrayConfig) = config.items()
}
object CommonUtils {
    /** CharsKt.titlecase(char). */
    @JvmStatic fun capitalize(c: Char): String = c.titlecase(java.util.Locale.ROOT)
    @JvmStatic fun combine(parts: Array<Part>): List<Any?> = parts.flatMap { it.items }
    @JvmStatic fun wrap(part: Part): List<Any?> = part.items
}
object EmptyItems : List<Any?> by emptyList()

// --- androidx.loader's ModernAsyncTask (AsyncTaskFuture) ---
/** The task: [invoked] once its result is posted; postResult hands the result to the main thread. */
abstract class BackgroundTask {
    @JvmField val invoked = AtomicBoolean()
    abstract fun postResult(result: Any?)
}
interface TaskCallable : Callable<Any?>
object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwWrapped(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    /** A type check's failure: "Expect <expected> but found <actual>". */
    @JvmStatic fun fail(expect: String, expected: Class<*>, found: String, actual: Class<*>): Nothing = throw IllegalArgumentException(expect + expected + found + actual)
    /** An inconsistency the compiler should have reported: IllegalStateException with the message's parts. */
    @JvmStatic fun report(before: String, first: Any?, between: String, second: Any?): Nothing = throw IllegalStateException("$before$first$between$second'")
}

// --- An LRU cache's eviction (BoundedLruCache) ---
interface CacheKey
/** A cached value: the old and new values of an entry and its size. */
class LruEntry(@JvmField val oldValue: Any?, @JvmField val newValue: Any?, @JvmField val size: Long)
interface EvictionListener { fun onEntryRemoved(key: CacheKey, oldValue: Any?, newValue: Any?, size: Long) }
class ListenerHolder(@JvmField val delegate: Any?)

// --- Constants, specs and delegate holders ---
interface BaseHolder
object DefaultsType
class Spec(@JvmField val name: String) {
    /** A spec by its kind and value (TaskDispatcher's kind 9). */
    constructor(kind: Int, value: Any?) : this("spec $kind $value")
}
object SpecFactory {
    @JvmField val FIRST = Spec("first")
    @JvmField val SECOND = Spec("second")
}
interface Delegate
interface HasDelegate { fun getDelegate(): Delegate }
interface bx3
interface dx3
abstract class KeyedWrapperBase(@JvmField val key: String, kind: Byte)

// --- An event dispatcher (DispatchTask) ---
interface DispatchEvent
interface EventDispatcher { fun getHandler(): ClickHandler }

// --- Values (Embedding, InstantConvertible, TypedPair) ---
abstract class ValueBase {
    companion object {
        /** compareBy(selectors): by the first selector's value, ties broken by the next. */
        @JvmStatic fun compareBy(vararg selectors: Any?): Comparator<Any?> = Comparator { a, b ->
            for (s in selectors) {
                @Suppress("UNCHECKED_CAST")
                val c = compareValues(Fns.call(s, a) as Comparable<Any>?, Fns.call(s, b) as Comparable<Any>?)
                if (c != 0) return@Comparator c
            }
            0
        }
    }
}
interface TimeInstant
interface MirrorType

// --- androidx.core's window-insets listener (InsetsAnimationHelper) ---
fun interface InsetsListener { fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets }
class InsetsListenerAdapter(private val view: View, private val listener: InsetsListener) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets = listener.onApplyWindowInsets(v, insets)
}

// --- An intent launcher (IntentStarter) ---
abstract class BaseLauncher { abstract fun launch() }
class LaunchOptions

// --- Ranking (RankAdjuster) ---
/** Function0 under its third name. */
interface Callback3 : xn1
/** An entry's rank, the value it was ranked by (a date) and the name of what ranked it. */
class RankedEntry(@JvmField val rank: Int, @JvmField val value: Long, @JvmField val name: String)
class RankDescriptor(@JvmField val name: String, @JvmField val supplier: Callback3)
/** The selectors entries compare by: 1 the rank, 2 the value, 3 the name. */
class RankExtractor(private val kind: Byte) : Callback {
    override fun extract(a: Any?): Any? = (a as RankedEntry).let { if (kind.toInt() == 1) it.rank else if (kind.toInt() == 2) it.value else it.name }
}

// --- Requests and steps ---
interface SourceRequest
interface MappedRequest
interface g91
interface StepInput
interface AnnotationStep
interface BaseCallback
/** A shared store. */
class um { @JvmField val entries = LinkedHashMap<Any?, Any?>() }

// --- Scopes (ScopedDelegate) ---
interface ScopeOwner { fun createScope(): ScopeImpl }
abstract class AbstractScopeDelegate { abstract fun getScope(): Scope }

// --- The suspend functions whose frames the continuation copies are ---
interface ResultStateMachine { fun resume(receiver: Any?, frame: ResultContinuation2): Any? }
interface Bindings
interface StateMachine { fun resume(receiver: Any?, frame: StateMachineContinuation): Any? }
interface CapturedValue
interface SuspendOwner { fun invoke(value: Long, block: ClickHandler2?, frame: SuspendingCall): Any? }
interface SpilledValue

/** Resolver.resolve as a suspend function: a resumed frame completes with its result. */
object ResolverCalls {
    @JvmStatic fun resolve(a: Any?, b: Any?, frame: ResultContinuation): Any? {
        ResultHelpers.throwOnFailure(frame.result)
        return frame.result
    }
}

object AbstractSerialEncoder {
    /** The app's small capitals label (AppTheme.textLabel) under this merged name. */
    @JvmStatic fun textLabel(text: String, top: Float, bottom: Float, composer: xp1, changed: Int, mask: Byte) = AppTheme.textLabel(text, top, bottom, composer, changed, mask.toInt())
    /** awaitCancellation: suspends [frame] until its coroutine is cancelled. */
    @JvmStatic fun awaitSuspension(frame: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(frame) { awaitCancellation() }
}

/** joinToString(separator, prefix, postfix, limit, truncated, transform) with Kotlin's default mask. */
object TextJoiner {
    @JvmStatic fun join(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}

// The library types that ChartState (a Compose node's state) and KindedCallback's other kinds
// name: plain declarations, no job reaches them.
interface ts0 { fun f(): Any? }
interface ws0
interface mz0
interface r73
/** Compose's Modifier.Node (tc5) and a pointer-input node with its handler (zq1). */
interface tc5
abstract class zq1(@JvmField val z: Any?) : tc5
/** A snapshot's id set (qt4.d, m = plus, under the lock qt4.c); kt4 a snapshot (g its id), pt4 its invalid set. */
interface kt4 { fun g(): Int }
interface pt4
class SnapshotIds(private val ids: Set<Int>) { fun m(id: Int) = SnapshotIds(ids + id) }
object qt4 {
    @JvmField val c = Any()
    @JvmField var d = SnapshotIds(emptySet())
}
/** androidx.activity's ActivityResult (resultCode l, data m). */
class f5(@JvmField val l: Int, @JvmField val m: android.content.Intent?)

// --- A value held with the job working towards it and its progress (ClearStateAction) ---
class StateOwner(@JvmField val holder: PendingStateHolder)
class PendingStateHolder(@JvmField val value: MutableValue, @JvmField val cancelable: Cancelable, @JvmField val animator: ProgressAnimator) {
    @JvmField var pending: Any? = null
}
interface Cancelable { fun cancel() }
class ProgressAnimator { var progress = 0f }

// --- A content slot (ContentSlotLambda): its state and the content it shows ---
class SlotState
class ContentHolder(@JvmField val value: Any?) {
    fun render(state: SlotState, args: ChildComposable, composer: Composer, changed: Int) = SlotRenderer.renderSlot(state, value, args, composer, changed)
}
object SlotRenderer {
    /** Calls [content] with the slot's state and arguments. */
    @JvmStatic fun renderSlot(state: SlotState, content: Any?, args: ChildComposable, composer: Composer, changed: Int) {
        Fns.call(content, state, args, composer, changed)
    }
}

// --- A node and its annotation resolved through a class loader (TaggedLambda's tag 0) ---
class ClassLoaderHolder
class AnnotationValue(@JvmField val value: Any?)
/** A node that resolves itself; [onIndex], when given, is how the result reaches the router. */
interface RouteNode { fun resolve(loader: ClassLoader, holder: ClassLoaderHolder, flag: Boolean, onIndex: ClickHandler2?): NavResult? }
class RouteInfo(@JvmField val node: RouteNode?, @JvmField val annotation: AnnotationValue?) {
    companion object { @JvmField val EMPTY = RouteInfo(null, null) }
}
interface AppRouter { fun route(index: Any?): Any? }
/** Hands an index to the router (kind 7). */
class ContextLambda(private val router: AppRouter, @Suppress("UNUSED_PARAMETER") kind: Byte) : ClickHandler {
    override fun H(a: Any?): Any? = router.route(a)
}
/** A reference to a state's value property: reading it reads the state. */
class ValuePropertyReference(receiver: FormState, owner: Class<*>?, name: String, signature: String, flags: Int) :
    fp1(0, receiver, owner, name, signature, flags), ClickHandler2 {
    override fun g(): Any? = (m as FormState).getValue()
}
