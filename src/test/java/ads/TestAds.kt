package ads

import android.os.Looper
import app.locale.AppDataStore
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

    // The app syncs the stored flag with billing as it starts; the ads read the test's buyer alone.
    private var bought = false

    override fun getPreferences() = store

    override fun isNotPurchased() = !bought

    /** Only tests make a buyer. */
    fun buy() {
        bought = true
    }
}

/** Runs [block] on the main thread, whose looper the ad stand-ins post to, and lets the looper run. */
fun <T> onMain(block: suspend CoroutineScope.() -> T): Deferred<T> =
    CoroutineScope(Dispatchers.Main).async(block = block).also { idleMain() }

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
