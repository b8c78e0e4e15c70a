package app.locale

import androidx.datastore.preferences.core.Preferences

typealias AppDataStoreImpl = AppLocaleProvider

/** The provider's preferences, under the name billing uses. */
val AppLocaleProvider.preferences: PreferenceRepository
    get() = store

/** PreferenceRepository.write, under the name billing uses. */
fun PreferenceRepository.put(key: Preferences.Key<*>, value: Any?) = write(key, value)
