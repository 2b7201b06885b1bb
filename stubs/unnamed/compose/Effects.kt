// Stand-in for Compose effects and state adapters (LaunchedEffect, DisposableEffect,
// collectAsState, rememberSaveable, rememberLauncherForActivityResult) under the obfuscated and
// invented names the decompiled code uses. Coroutines run on Dispatchers.Main, which is the main
// looper, so Robolectric's looper drives them.
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Runs a decompiled suspend lambda (scope, continuation) as a suspend call. */
suspend fun runSuspendBlock(block: Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> Fns.call(block, receiver, Lk0Of(cont)) }

/** A coroutine launched when it enters the composition and cancelled when it leaves. */
class LaunchedEffectImpl(private val block: Any?) : RememberObserver {
    private var scope: CoroutineScope? = null
    override fun onRemembered() {
        val s = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope = s
        s.launch { runSuspendBlock(block, ScopeOf(this)) }
    }
    override fun onForgotten() { scope?.cancel(); scope = null }
}

/** DisposableEffect: the effect runs on entering; its result's dispose on leaving. */
class DisposableEffectImpl(private val effect: Any?) : RememberObserver {
    private var result: Any? = null
    override fun onRemembered() { result = Fns.call(effect, DisposableEffectScope) }
    override fun onForgotten() {
        val r = result ?: return
        result = null
        if (r is xn1) r.g() else r.javaClass.getMethod("dispose").invoke(r)
    }
}
object DisposableEffectScope

object Effects {
    /** LaunchedEffect(keys) { block }. */
    @JvmStatic fun launched(composer: xp1, block: Any?, vararg keys: Any?) {
        composer.remember(*keys) { LaunchedEffectImpl(block) }
    }
    /** DisposableEffect(keys) { effect }. */
    @JvmStatic fun disposable(composer: xp1, effect: Any?, vararg keys: Any?) {
        composer.remember(*keys) { DisposableEffectImpl(effect) }
    }
    /** collectAsState: a state that takes each value the flow emits while composed. */
    @JvmStatic fun collect(flow: Flow<*>, initial: Any?, composer: xp1): StateImpl {
        val start = if (flow is StateFlow<*>) flow.value else initial
        val holder = composer.remember(flow) { FlowState(flow, start) } as FlowState
        return holder.state
    }
}

class FlowState(private val flow: Flow<*>, initial: Any?) : RememberObserver {
    @JvmField val state = StateImpl(initial)
    private var job: Job? = null
    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch { flow.collect { state.setValue(it) } }
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

object EffectHelpers {
    @JvmStatic fun launchedEffect(block: Any?, composer: xp1, key: Any?) = Effects.launched(composer, block, key)
}
object SharedComposables {
    /** The app's month header and day grid under this facade. */
    @JvmStatic fun monthHeader(month: java.time.YearMonth, onDateSelected: Any?, composer: xp1, changed: Int) = LedgerParts.monthHeader(month, onDateSelected, composer)
    @JvmStatic fun monthDays(days: List<*>, month: java.time.YearMonth, composer: xp1, changed: Int) = LedgerParts.monthDays(days, month, composer)
    @JvmStatic fun disposableEffect(key: Any?, effect: Any?, composer: xp1) = Effects.disposable(composer, effect, key)
}
object StateCollectors { @JvmStatic fun collectAsState(flow: Flow<*>, composer: xp1) = Effects.collect(flow, null, composer) }
object SavedStateHelpers {
    /** rememberSaveable: kept across recompositions; saving across process death is not needed. */
    @JvmStatic fun rememberSaved(inputs: Array<out Any?>, saver: Any?, init: Any?, composer: xp1, changed: Int): Any? =
        composer.remember(*inputs) { Fns.call(init) }
}

/** rememberLauncherForActivityResult: a launcher registered with the activity's registry. */
interface w33 {
    /** launch(input); Z is its R8 name. */
    fun Z(input: Any?)
}
interface ResultLauncher : w33 {
    fun launch(input: Any?) = Z(input)
}
class ResultLauncherImpl : ResultLauncher, RememberObserver {
    @JvmField var callback: Any? = null
    private var launcher: ActivityResultLauncher<Any?>? = null
    internal var contract: ActivityResultContract<Any?, Any?>? = null
    internal var activity: ComponentActivity? = null

    override fun Z(input: Any?) = checkNotNull(launcher) { "launcher not registered" }.launch(input)

    override fun onRemembered() {
        val a = activity ?: return
        val c = contract ?: return
        launcher = a.activityResultRegistry.register(UUID.randomUUID().toString(), c) { Fns.call(callback, it) }
    }
    override fun onForgotten() { launcher?.unregister(); launcher = null }
}
object ActivityResults {
    @JvmStatic fun remember(contract: Any?, onResult: Any?, composer: xp1): ResultLauncherImpl {
        val l = composer.remember { ResultLauncherImpl() } as ResultLauncherImpl
        @Suppress("UNCHECKED_CAST")
        l.contract = contract as? ActivityResultContract<Any?, Any?>
        l.activity = composer.consume(ActivityLocals.LOCAL_ACTIVITY) as? ComponentActivity
        l.callback = onResult
        return l
    }
}
