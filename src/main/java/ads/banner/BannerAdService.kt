package ads.banner

import android.content.Context
import android.view.View

/** Banners: one view per ad unit, shown to users who have not bought premium. */
interface BannerAdService {
    fun isEnabled(): Boolean

    fun bannerView(context: Context, adUnitId: String, collapsible: Boolean): View
}
