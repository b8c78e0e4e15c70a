// Stand-in for the Google Mobile Ads SDK (AdMob) class NativeAd: a blank native ad, with empty texts and no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public final class NativeAd {
    /** Made by the stand-in's AdLoader only. */
    public NativeAd() {
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public String getAdvertiser() {
        return "";
    }

    public String getPrice() {
        return "";
    }

    /** A blank ad has no rating. */
    public Double getStarRating() {
        return null;
    }

    /** A blank ad has no icon. */
    public Image getIcon() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
