/*
 * Returns a device identifier kept in a preferences DataStore, creating a random UUID the first
 * time. execute() runs the same lookup and discards the result.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import java.util.UUID

class DeviceIdProvider(private val context: Context) : TargetHolder {
    override suspend fun execute() {
        getOrCreateDeviceId()
    }

    suspend fun getOrCreateDeviceId(): String {
        val prefs = context.preferencesDataStore.data.first()
        val existing = prefs[DEVICE_ID_KEY]
        if (existing != null) return existing
        val newId = UUID.randomUUID().toString()
        // The null check inside edit keeps any ID that another caller wrote between the first read
        // and this edit.
        context.preferencesDataStore.edit { if (it[DEVICE_ID_KEY] == null) it[DEVICE_ID_KEY] = newId }
        // Rereading returns the ID that was actually stored, so concurrent callers agree; newId is
        // used only if this read finds nothing.
        val saved = context.preferencesDataStore.data.first()[DEVICE_ID_KEY]
        return saved ?: newId
    }

    companion object {
        private val DEVICE_ID_KEY = stringPreferencesKey("device_id")
    }
}
