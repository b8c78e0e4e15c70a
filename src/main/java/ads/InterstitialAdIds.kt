package ads

/** The interstitial ad units remote config names; the fetch sets them, the defaults stand until then. */
object InterstitialAdIds {
    @JvmField var interRemoteOnboarding = "YOUR_INTER_ONBOARDING_AD_UNIT_ID"
    @JvmField var interRemoteSetWallpaper = "YOUR_INTER_SET_WALLPAPER_AD_UNIT_ID"
    @JvmField var interRemoteSaveWallpaper = "YOUR_INTER_SAVE_WALLPAPER_AD_UNIT_ID"
    @JvmField var interRemoteOpenWallpaper = "YOUR_INTER_OPEN_WALLPAPER_AD_UNIT_ID"
    @JvmField var interRemoteBackWallpaper = "YOUR_INTER_BACK_WALLPAPER_AD_UNIT_ID"
}
