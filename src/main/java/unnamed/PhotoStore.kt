package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The sync's own settings file ("account.preferences_pb"), which a full sync reset clears. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "account")

/** The account this phone's ledger is synced with, and when it last synced. */
class PhotoStore(val context: Context) {
    val changes: Flow<Preferences> = context.dataStore.data

    suspend fun currentPhotoId(): String? = context.dataStore.data.first()[ACCOUNT_ID]

    /** Makes [id] the account the ledger syncs with. */
    suspend fun discard(id: String) {
        context.dataStore.edit { it[ACCOUNT_ID] = id }
    }

    companion object {
        val LAST_SYNC_AT = longPreferencesKey("last_sync_at")
        private val ACCOUNT_ID = stringPreferencesKey("account_id")
    }
}
