package app.ui2;

/**
 * The languages the app can be set to: each with the code a locale's language is matched against and
 * the language tag the app locale is set to.
 */
public enum AppLanguage {
    ENGLISH("en", "en"),
    SPANISH("es", "es"),
    FRENCH("fr", "fr"),
    GERMAN("de", "de"),
    PORTUGUESE("pt", "pt"),
    HINDI("hi", "hi"),
    ITALIAN("it", "it"),
    JAPANESE("ja", "ja");

    public static final AppLanguage[] ALL_LANGUAGES = values();

    public final String code;
    public final String languageTag;

    AppLanguage(String code, String languageTag) {
        this.code = code;
        this.languageTag = languageTag;
    }
}
