// Stand-in names for androidx.datastore.preferences as TopUpRepository uses them: PreferenceKey is
// Preferences.Key, PreferenceStoreWrapper the library's DataStore<Preferences> wrapper (a merged
// class, hence the kind byte), readCurrent a read of the store's current value. Each hands on to
// the real DataStore.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

typealias PreferenceKey<T> = Preferences.Key<T>

class PreferenceStoreWrapper(delegate: DataStore<Preferences>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    DataStore<Preferences> by delegate

suspend fun readCurrent(store: DataStore<Preferences>): Preferences = store.data.first()
