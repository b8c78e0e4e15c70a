package app.locale;

import W1.e_2;

/**
 * These strings are the stored names. Renaming one leaves values saved under the old name unread.
 */
public abstract class PreferenceKeys {
    public static final e_2 displayedReviewKey;
    public static final e_2 isPurchasedKey;
    public static final e_2 onboardingIdKey;
    public static final e_2 previewWallpaperIdKey;
    public static final e_2 wallpaperIdKey;

    static {
        isPurchasedKey = new e_2("is_purchased");
        previewWallpaperIdKey = new e_2("preview_wallpaper_id");
        wallpaperIdKey = new e_2("wallpaper_id");
        onboardingIdKey = new e_2("onboarding_id");
        displayedReviewKey = new e_2("displayed_review");
    }
}
