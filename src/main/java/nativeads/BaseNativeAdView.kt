/*
 * Native ad templates subclass this and return their own views. setNativeAd copies each asset of
 * the ad into the matching non-null view and registers that view with the NativeAdView. Only then
 * does it hand the ad over.
 */
package nativeads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * A native-ad template: a layout holding an AdMob NativeAdView, whose slots the subclass names.
 * Slots a template lacks are null.
 */
abstract class BaseNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This cannot be null, since setNativeAd registers every slot on it.
     */
    abstract fun getAdView(): NativeAdView
    abstract fun getTitleView(): TextView?
    abstract fun getSubTitleView(): TextView?
    abstract fun getCallActionButtonView(): TextView?
    abstract fun getIconView(): ImageView?
    abstract fun getMediaView(): MediaView?
    abstract fun getAdvertiser(): TextView?
    abstract fun getPriceView(): TextView?
    abstract fun getRatingView(): RatingBar?

    /** Fills the template's slots from [ad] and registers them with the ad view. */
    fun setNativeAd(ad: NativeAd) {
        val adView = getAdView()
        getTitleView()?.let { it.text = ad.headline; adView.setHeadlineView(it) }
        getSubTitleView()?.let { it.text = ad.body; adView.setBodyView(it) }
        getCallActionButtonView()?.let { it.text = ad.callToAction; adView.setCallToActionView(it) }
        // An ad without an icon clears the image (null drawable), but the view is still
        // registered.
        getIconView()?.let { it.setImageDrawable(ad.icon?.drawable); adView.setIconView(it) }
        // No content is set here; once the ad is handed over, AdMob fills the registered media
        // view from it.
        getMediaView()?.let { adView.setMediaView(it) }
        getAdvertiser()?.let { it.text = ad.advertiser; adView.setAdvertiserView(it) }
        getPriceView()?.let { it.text = ad.price; adView.setPriceView(it) }
        // A missing star rating shows as 0 stars.
        getRatingView()?.let { it.rating = ad.starRating?.toFloat() ?: 0f; adView.setStarRatingView(it) }
        // This call comes after every asset view is registered, so the ad view knows them all when
        // it takes the ad.
        adView.setNativeAd(ad)
    }
}
