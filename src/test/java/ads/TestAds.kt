package ads

import android.os.Looper
import app.locale.AppDataStore
import app.locale.PreferenceKeys
import app.locale.PreferenceRepository
import datastore.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's settings over its preferences store, read as the app's AppDataStore reads them. */
class TestDataStore : AppDataStore {
    private val store = PreferenceRepository(RuntimeEnvironment.getApplication().dataStore)

    // The app's store outlives a test, so each test starts with a user who has not bought.
    init {
        store.write(PreferenceKeys.isPurchasedKey, false)
    }

    override fun getPreferences() = store

    override fun isNotPurchased() = store.read(PreferenceKeys.isPurchasedKey, false) != true

    /** Only tests make a buyer. */
    fun buy() = store.write(PreferenceKeys.isPurchasedKey, true)
}

/** Runs [block] on the main thread, whose looper the ad stand-ins post to, and lets the looper run. */
fun <T> onMain(block: suspend CoroutineScope.() -> T): Deferred<T> =
    CoroutineScope(Dispatchers.Main).async(block = block).also { idleMain() }

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
