package app.locale

import androidx.datastore.preferences.core.Preferences

/** The provider's preferences, under the name billing uses. */
val AppLocaleProvider.preferences: PreferenceRepository
    get() = store

/** PreferenceRepository.write, under the name billing uses. */
fun PreferenceRepository.put(key: Preferences.Key<*>, value: Any?) = write(key, value)

/** The settings' preferences, under the name the preview uses. */
val AppDataStore.store: PreferenceRepository
    get() = preferences

/** PreferenceRepository.write, under the name the preview uses. */
fun PreferenceRepository.save(key: Preferences.Key<*>, value: Any?) = write(key, value)
