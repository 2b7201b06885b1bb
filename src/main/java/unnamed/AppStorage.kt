package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore as preferencesFile

/**
 * The app's settings file ("settings.preferences_pb"): the device id, the update check's and the
 * top-up reminders' keys. DataStore allows one store per file, so every handle to it goes through
 * this property.
 */
val Context.preferencesDataStore: DataStore<Preferences> by preferencesFile(name = "settings")

object AppStorage {
    fun dataStore(context: Context): DataStore<Preferences> = context.preferencesDataStore
}
