package app.compose2

/** The app-open ad unit, set from remote config's OPEN_ALL when the fetch completes. */
object AppUtils {
    @JvmField
    var adUnitId = "YOUR_OPEN_ALL_AD_UNIT_ID"
}
