/*
 * Holds the DataStore preference keys, created once in the static initializer. Values are stored
 * under these string names, so renaming one leaves values saved under the old name unreachable
 * through the new key.
 */
package app.locale;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    public static final Preferences.Key displayedReviewKey;
    public static final Preferences.Key isPurchasedKey;
    public static final Preferences.Key onboardingIdKey;
    public static final Preferences.Key previewWallpaperIdKey;
    public static final Preferences.Key wallpaperIdKey;

    static {
        isPurchasedKey = new Preferences.Key("is_purchased");
        previewWallpaperIdKey = new Preferences.Key("preview_wallpaper_id");
        wallpaperIdKey = new Preferences.Key("wallpaper_id");
        onboardingIdKey = new Preferences.Key("onboarding_id");
        displayedReviewKey = new Preferences.Key("displayed_review");
    }
}
