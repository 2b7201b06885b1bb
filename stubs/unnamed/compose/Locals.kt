// Stand-in for Compose CompositionLocals (compositionLocalOf, CompositionLocalProvider, the
// CompositionLocalMap) under the obfuscated and invented names the decompiled code uses, and
// for the platform locals (LocalContext, LocalActivity, LocalViewModelStoreOwner, ...).
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** ProvidableCompositionLocal under its names. */
interface r61
interface CompositionLocalKey
interface ProvidableCompositionLocal

class CompositionLocal(@JvmField val name: String, private val default: () -> Any?) : r61, CompositionLocalKey, ProvidableCompositionLocal, LocalKey {
    fun defaultValue(): Any? = default()
    /** `local provides value`. */
    fun provides(value: Any?) = ProvidedValue(this, value)
    override fun toString() = name
}

class ProvidedValue(@JvmField val local: CompositionLocal, @JvmField val value: Any?)

/** CompositionLocalMap under its names: an immutable map from local to value. */
interface br3
interface CompositionLocalMap
interface LocalValueMap
interface CompositionContext

class LocalMap(private val values: Map<CompositionLocal, Any?>) : br3, CompositionLocalMap, LocalValueMap, CompositionContext {
    fun get(local: CompositionLocal): Any? = if (values.containsKey(local)) values[local] else local.defaultValue()

    fun plus(provided: Array<out Any?>): LocalMap {
        val m = LinkedHashMap(values)
        for (p in provided) if (p is ProvidedValue) m[p.local] = p.value
        return LocalMap(m)
    }

    companion object {
        @JvmField val EMPTY = LocalMap(emptyMap())
    }
}

/** Platform locals, filled by the host from its view. */
object ContextKeys {
    @JvmField val LOCAL_CONTEXT = CompositionLocal("LocalContext") { error("CompositionLocal LocalContext not present") }
    /** A coroutine context's job. */
    @JvmField val JOB: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}
object ActivityLocals { @JvmField val LOCAL_ACTIVITY = CompositionLocal("LocalActivity") { null } }
object LocalViewModelStoreOwner { @JvmField val local = CompositionLocal("LocalViewModelStoreOwner") { null } }
object LocalLifecycleOwner { @JvmField val local = CompositionLocal("LocalLifecycleOwner") { null } }
object LocalStoreOwnerKt { @JvmStatic fun current(composer: xp1): StoreOwner? = StoreOwners.of(composer.consume(LocalViewModelStoreOwner.local)) }

/** The locals a host hands its composition. */
object PlatformLocals {
    @JvmStatic fun of(context: Context, lifecycleOwner: Any?, storeOwner: Any?): LocalMap {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return LocalMap.EMPTY.plus(arrayOf(
            ContextKeys.LOCAL_CONTEXT.provides(context),
            ActivityLocals.LOCAL_ACTIVITY.provides(c as? Activity),
            LocalLifecycleOwner.local.provides(lifecycleOwner),
            LocalViewModelStoreOwner.local.provides(storeOwner)))
    }
}
