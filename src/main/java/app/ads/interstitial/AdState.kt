package app.ads.interstitial

/**
 * One interstitial placement: its default ad unit and the flag it was configured with. The
 * preferred unit, read from remote config, is set later on the same object and tried first.
 */
data class AdState(val adUnitId: String, val flag: Boolean) {
    var preferredAdUnitId: String? = null
}
