package app.locale;

/**
 * The app's settings: the preferences store and the premium check read from it.
 */
public interface AppDataStore {
    PreferenceRepository getPreferences();

    boolean isNotPurchased();
}
