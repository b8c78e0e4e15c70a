/*
 * Holds the views of a native ad layout with a bottom call-to-action. All eight views come in
 * through the constructor and are stored as given. Nothing is looked up by id.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of layout view_u4k_cta_bottom_native_ad, as view binding holds them. */
public final class NativeCtaBottomBinding {
    /**
     * The root view and nativeAdView are separate parameters of the same type, and both are kept.
     */
    public final NativeAdView rootView;
    public final TextView body;
    public final AppCompatTextView cta;
    public final ImageView icon;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView primary;
    public final AppCompatTextView secondary;

    /**
     * Callers must find every view themselves; the class does not implement ViewBinding and has no
     * getRoot.
     */
    public NativeCtaBottomBinding(NativeAdView rootView, TextView body, AppCompatTextView cta, ImageView icon,
            MediaView mediaView, NativeAdView nativeAdView, TextView primary, AppCompatTextView secondary) {
        this.rootView = rootView;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
    }
}
