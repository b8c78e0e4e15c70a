package ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.locale.AppDataStore
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** Keeps one loaded banner per ad unit, so a screen that comes back shows it again without a new request. */
class BannerAdServiceImpl(private val appDataStore: AppDataStore) : BannerAdService {
    @JvmField
    val cache: MutableMap<String, AdView> = mutableMapOf()

    override fun isEnabled(): Boolean = appDataStore.isNotPurchased()

    override fun bannerView(context: Context, adUnitId: String, collapsible: Boolean): View {
        val view = cache.getOrPut(adUnitId) {
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                setAdUnitId(adUnitId)
                loadAd(AdRequest.Builder().build())
            }
        }
        // A cached banner still attached to the screen that left is moved to the new one.
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
