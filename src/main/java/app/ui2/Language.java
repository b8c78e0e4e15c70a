/*
 * Pairs each language row with its AppLanguage, its name in its own script and its flag drawable.
 * ENTRIES wraps values() through BannerAdIds.createEntries, so its order is the declaration order.
 */
package app.ui2;

import app.math.transform.BannerAdIds;

import com.solvevio.live.wallpaper4k.R;

import kotlin.enums.EnumEntries;

/**
 * The rows of the language list, in the order it shows them: each language's name in itself and
 * its flag.
 */
public enum Language {
    /**
     * The order of these rows sets the list order, not AppLanguage's order; each row points at the
     * AppLanguage constant of the same name.
     */
    ENGLISH(AppLanguage.ENGLISH, "English", R.drawable.flag_en),
    SPANISH(AppLanguage.SPANISH, "Español", R.drawable.flag_es),
    FRENCH(AppLanguage.FRENCH, "Français", R.drawable.flag_fr),
    GERMAN(AppLanguage.GERMAN, "Deutsch", R.drawable.flag_de),
    PORTUGUESE(AppLanguage.PORTUGUESE, "Português", R.drawable.flag_pt),
    HINDI(AppLanguage.HINDI, "हिन्दी", R.drawable.flag_hi),
    ITALIAN(AppLanguage.ITALIAN, "Italiano", R.drawable.flag_it),
    JAPANESE(AppLanguage.JAPANESE, "日本語", R.drawable.flag_ja);

    public static final EnumEntries<Language> ENTRIES = BannerAdIds.createEntries(values());

    public final AppLanguage appLanguage;
    public final String displayName;
    public final int flagRes;

    Language(AppLanguage appLanguage, String displayName, int flagRes) {
        this.appLanguage = appLanguage;
        this.displayName = displayName;
        this.flagRes = flagRes;
    }
}
