/*
 * Holds the views of the full-screen native ad layout as final fields, each set once by the
 * constructor. rootView and nativeAdView share a type, so swapping those two arguments still
 * compiles.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of layout view_u4k_native_ad_fullscreen, as view binding holds them. */
public final class NativeFullscreenBinding {
    public final NativeAdView rootView;
    public final TextView body;
    public final AppCompatTextView cta;
    public final ImageView icon;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView primary;

    /**
     * Arguments are stored in the order received, so a caller must pass them in the order of the
     * parameter list.
     */
    public NativeFullscreenBinding(NativeAdView rootView, TextView body, AppCompatTextView cta, ImageView icon,
            MediaView mediaView, NativeAdView nativeAdView, TextView primary) {
        this.rootView = rootView;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }
}
