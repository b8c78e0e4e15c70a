@file:JvmName("PreferenceFlows")

package app.locale

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

/**
 * The stored preferences, read as empty when the file can't be read; any other failure is
 * rethrown.
 */
fun emptyOnReadError(data: Flow<Preferences>): Flow<Preferences> = data.catch { error ->
    if (error is IOException) emit(emptyPreferences()) else throw error
}
