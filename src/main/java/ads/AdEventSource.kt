package ads

/** What the screens hold of the ad manager, handed down through composition. */
interface AdEventSource {
    /** Gathers the user's consent to ads, then starts the ad SDK. */
    suspend fun initConsent()

    /** A wallpaper is opened: counts it and shows the interstitial on the counter's turn. */
    suspend fun showBannerAd()
}
