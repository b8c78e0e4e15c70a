package compat

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.callbacks.ActivityInjector
import app.callbacks.BaseHiltActivity
import com.solvevio.live.wallpaper4k.app.MainActivity

/** Kind 1: once the activity has a context, its fields are injected from its component, once. */
class ContextListener(private val activity: BaseHiltActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ActivityInjector).injectMainActivity(activity as MainActivity)
        }
    }
}
