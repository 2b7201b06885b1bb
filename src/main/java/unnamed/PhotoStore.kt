package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

private val stores = ConcurrentHashMap<File, DataStore<Preferences>>()

/**
 * The sync's own settings file ("account.preferences_pb"), which a full sync reset clears. DataStore
 * allows one store per file, so each file's store is made once.
 */
val Context.dataStore: DataStore<Preferences>
    get() = preferencesDataStoreFile("account").absoluteFile.let { file ->
        stores.getOrPut(file) { PreferenceDataStoreFactory.create { file } }
    }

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
