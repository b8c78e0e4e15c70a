package app.billing

import com.solvevio.live.wallpaper4k.core.billing.BillingActivity

/** The premium screen's member injector (Hilt's generated injector); its activity component implements it. */
interface BillingInjector {
    fun injectBillingActivity(activity: BillingActivity)
}
