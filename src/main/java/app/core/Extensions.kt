/*
 * Gives each context one shared preferences DataStore per settings file path, plus the pro-user
 * key, a suspending writer for it, and orFalse, which reads a null flag as false.
 */
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import java.io.File

private val dataStores = HashMap<String, DataStore<Preferences>>()

/** The app's preferences store, one per data directory. */
val Context.dataStore: DataStore<Preferences>
    get() {
        val file = File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        // Stores are kept by file path under a lock, so every read of the property returns the
        // same store; DataStore allows only one active instance per file.
        return synchronized(dataStores) {
            dataStores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } }
        }
    }

val PRO_USER = booleanPreferencesKey("PRO_USER")

suspend fun DataStore<Preferences>.updatePremiumStatus(isPro: Boolean) {
    edit { it[PRO_USER] = isPro }
}

fun Boolean?.orFalse(): Boolean = this ?: false
