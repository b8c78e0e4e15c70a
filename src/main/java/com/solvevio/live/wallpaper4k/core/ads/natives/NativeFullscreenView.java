/*
 * Inflates a full-screen native ad layout rooted at a NativeAdView, checks that each required
 * child view exists, and stores them in a NativeFullscreenBinding. The getters expose those views
 * to the BaseNativeAdView contract: primary as the title, body as the subtitle and cta as the call
 * to action, along with the icon, the media view and the root ad view. The rating, advertiser and
 * price slots return null. Compared with the CTA-bottom variant, it checks one raw numeric id
 * instead of two, and the binding is built without a secondary view.
 */
package com.solvevio.live.wallpaper4k.core.ads.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevio.live.wallpaper4k.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.NativeFullscreenBinding;

import nativeads.BaseNativeAdView;

import app.wallpaper.data2.WallpaperUtils;

import views.ViewFinder;

import android.widget.RatingBar;

public final class NativeFullscreenView extends BaseNativeAdView {

    /**
     * Set only when every lookup in the constructor succeeds; otherwise the constructor throws
     * before this field is assigned.
     */
    public final NativeFullscreenBinding binding;

    public NativeFullscreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        WallpaperUtils.checkParameterNotNull(context, "context");
        // Inflated detached, then added through addView, so the lookups below search a root that
        // is already a child of this view.
        View root = LayoutInflater.from(context).inflate(R.layout.view_u4k_native_ad_fullscreen, this, false);
        addView(root);
        // missingId always holds the id of the lookup in progress. For example, if mediaView is
        // absent, the exception reports the resource name of R.id.mediaView.
        int missingId = 2131361882;
        // The view under this raw numeric id only has to exist. It is not passed to the binding.
        if (((ConstraintLayout) ViewFinder.findChildViewById(root, 2131361882)) != null) {
            missingId = R.id.body;
            TextView body = (TextView) ViewFinder.findChildViewById(root, R.id.body);
            if (body != null) {
                missingId = R.id.cta;
                AppCompatTextView cta = (AppCompatTextView) ViewFinder.findChildViewById(root, R.id.cta);
                if (cta != null) {
                    missingId = R.id.icon;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, R.id.icon);
                    if (imageView != null) {
                        missingId = R.id.mediaView;
                        MediaView mediaView = (MediaView) ViewFinder.findChildViewById(root, R.id.mediaView);
                        if (mediaView != null) {
                            // This cast requires the layout root to be a NativeAdView, or
                            // construction fails with ClassCastException.
                            NativeAdView nativeAdView = (NativeAdView) root;
                            missingId = R.id.primary;
                            TextView primary = (TextView) ViewFinder.findChildViewById(root, R.id.primary);
                            if (primary != null) {
                                missingId = R.id.secondary;
                                // The layout must contain a secondary view or construction fails,
                                // even though the binding below is built from seven values that do
                                // not include it.
                                if (((AppCompatTextView) ViewFinder.findChildViewById(root, R.id.secondary)) != null) {
                                    // The root NativeAdView appears both as the first and the
                                    // sixth argument.
                                    this.binding = new NativeFullscreenBinding(nativeAdView, body, cta, imageView, mediaView, nativeAdView, primary);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; the message names the id that is recorded in
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public RatingBar getRatingView() {
        // This layout has no rating view, so every call returns null.
        return null;
    }

    @Override
    public NativeAdView getAdView() {
        NativeAdView nativeAdView = this.binding.nativeAdView;
        WallpaperUtils.checkExpressionNotNull(nativeAdView, "nativeAdView");
        return nativeAdView;
    }

    @Override
    public TextView getAdvertiser() {
        return null;
    }

    @Override
    public TextView getCallActionButtonView() {
        // The cta AppCompatTextView serves as the call-to-action view.
        AppCompatTextView appCompatTextView = this.binding.cta;
        WallpaperUtils.checkExpressionNotNull(appCompatTextView, "cta");
        return appCompatTextView;
    }

    @Override
    public ImageView getIconView() {
        ImageView imageView = this.binding.icon;
        WallpaperUtils.checkExpressionNotNull(imageView, "icon");
        return imageView;
    }

    @Override
    public MediaView getMediaView() {
        MediaView mediaView = this.binding.mediaView;
        WallpaperUtils.checkExpressionNotNull(mediaView, "mediaView");
        return mediaView;
    }

    @Override
    public TextView getPriceView() {
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        // The body view fills the subtitle slot.
        TextView textView = this.binding.body;
        WallpaperUtils.checkExpressionNotNull(textView, "body");
        return textView;
    }

    @Override
    public TextView getTitleView() {
        // The primary view fills the title slot.
        TextView textView = this.binding.primary;
        WallpaperUtils.checkExpressionNotNull(textView, "primary");
        return textView;
    }
}
