package app.locale

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the preferences of a KeyedFlow and emits the value stored under [key], or null when
 * none is. Both variants emit the same value.
 */
class KeyedCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<*>,
    private val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Preferences)[key])
    }
}
