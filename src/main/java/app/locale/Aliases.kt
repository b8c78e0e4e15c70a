package app.locale

import androidx.datastore.preferences.core.Preferences

typealias AppDataStoreImpl = AppDataStore

/** The store's preferences, under the name billing uses. */
val AppDataStoreImpl.preferences: PreferenceRepository
    get() = getPreferences()

/** PreferenceRepository.write, under the name billing uses. */
fun PreferenceRepository.put(key: Preferences.Key<*>, value: Any?) = write(key, value)
