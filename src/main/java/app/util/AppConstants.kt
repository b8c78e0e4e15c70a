package app.util

object AppConstants {
    /** The settings screen's banner ad unit (a placeholder id, as the app's other ad units). */
    const val SETTINGS_BANNER_AD_UNIT = "ca-app-pub-0000000000000000/0000000000"
}
