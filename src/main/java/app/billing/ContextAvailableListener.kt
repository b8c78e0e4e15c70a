package app.billing

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity

/** Kind 2: once the premium screen has a context, it is injected from its component, once. */
class ContextAvailableListener(private val activity: BaseBillingActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as BillingInjector).injectBillingActivity(activity as BillingActivity)
        }
    }
}
