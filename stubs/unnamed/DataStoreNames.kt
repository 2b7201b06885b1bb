// Stand-ins for androidx.datastore preferences under the obfuscated names the update check uses:
// gw3 (Preferences.Key), bb3 (MutablePreferences), DataStore.v() (data) and vk2.o (edit, in
// compose/Runtime.kt's vk2). Reads and writes hand on to the real DataStore.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** A preference key by name; [key] is the real key of that name. Real keys compare by name alone
 *  and the store keeps each value's own type, so one key type serves every value. */
data class gw3(@JvmField val name: String) {
    @Suppress("UNCHECKED_CAST")
    val key: Preferences.Key<Any> get() = stringPreferencesKey(name) as Preferences.Key<Any>
}

/** Preferences open for edits: [a] maps each key to its value; d sets one (null removes it) and b
 *  refuses edits once the preferences went back to the store. */
class bb3(@JvmField val a: MutableMap<gw3, Any>, startFrozen: Boolean) {
    @JvmField val frozen = AtomicBoolean(startFrozen)

    fun b() = check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }

    fun d(key: gw3, value: Any?) {
        b()
        if (value == null) a.remove(key) else a[key] = value
    }
}

fun <T> DataStore<T>.v(): Flow<T> = data

/** edit: [transform], a suspend lambda over bb3, edits a copy of the stored preferences, and the
 *  copy is written back in one update. */
suspend fun editPreferences(store: DataStore<Preferences>, transform: ko1): Preferences = store.edit { stored ->
    val copy = bb3(stored.asMap().entries.associateTo(LinkedHashMap()) { gw3(it.key.name) to it.value }, false)
    suspendCoroutineUninterceptedOrReturn<Any?> { transform.C(copy, it) }
    copy.frozen.set(true)
    stored.clear()
    copy.a.forEach { (key, value) -> stored[key.key] = value }
}
