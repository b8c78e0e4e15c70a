/*
 * Lazily builds one ActivityComponentManager per activity and exposes its generated component,
 * wraps the superclass's default ViewModel factory through Factories.activityFactory, and ties a
 * SavedStateHandleHolder to the activity's lifecycle. onCreate fetches the holder from the
 * component manager and, when the holder reports itself invalid, gives it the default creation
 * extras; onDestroy clears it. A ContextListener is added in the initializer, before any lifecycle
 * callback runs. generatedComponent() and onCreate both reach the manager through
 * componentManager(), so they share one instance.
 */
package app.callbacks

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import compat.ContextListener
import dagger.hilt.internal.GeneratedComponentManager
import support.Factories

abstract class BaseHiltActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var extrasHolder: SavedStateHandleHolder? = null

    @Volatile
    @JvmField
    var activityComponents: ActivityComponentManager? = null

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    init {
        addContextListener(ContextListener(this, 1))
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The superclass factory is passed in, so Factories.activityFactory receives the framework
     * default along with the activity.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = Factories.activityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained components are looked up only when the application is a GeneratedComponentManager<Any>.
        // Otherwise extrasHolder stays null.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            extrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = extrasHolder
        if (holder != null) {
            // Null here means onCreate skipped the lookup, so there is nothing to clear.
            holder.clear()
        }
    }

    /**
     * Double-checked locking: the volatile field and the lock together create ActivityComponentManager
     * once, even when called from several threads.
     */
    fun componentManager(): ActivityComponentManager {
        if (activityComponents == null) {
            synchronized(componentLock) {
                if (activityComponents == null) {
                    activityComponents = ActivityComponentManager(this)
                }
            }
        }
        return activityComponents!!
    }
}
