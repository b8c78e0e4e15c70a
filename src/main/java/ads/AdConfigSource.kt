/*
 * Maps a placement index to a fresh AdState, built from an ad unit id and a boolean flag each time
 * invoke is called. The companion holds one shared instance for each index from 0 to 6.
 */
package ads

import app.ads.interstitial.AdState
import units.AdUnitIds

/**
 * Supplies the ad unit setting for each placement index.
 */
class AdConfigSource(private val index: Int) : Function0<AdState> {

    override operator fun invoke(): AdState {
        return when (index) {
            0 -> AdUnitIds.adIdDefault.let { AdState(it, true) }
            1 -> AdState("ca-app-pub-0000000000000000/0000000001", true)
            2 -> AdUnitIds.adIdThird.let { AdState(it, false) }
            3 -> AdUnitIds.adIdFourth.let { AdState(it, true) }
            4 -> AdUnitIds.adIdFifth.let { AdState(it, true) }
            5 -> AdState("ca-app-pub-0000000000000000/0000000002", false)
            else -> AdUnitIds.adIdFallback.let { AdState(it, true) }
        }
    }

    companion object {
        val APP_OPEN_CONFIG = AdConfigSource(0)
        val BANNER_CONFIG = AdConfigSource(1)
        val INTERSTITIAL_CONFIG = AdConfigSource(2)
        val NATIVE_CONFIG = AdConfigSource(3)
        val REWARDED_CONFIG = AdConfigSource(4)
        val TEST_CONFIG = AdConfigSource(5)
        /**
         * Index 6 has no branch of its own, so it falls to else and gets AdUnitIds.adIdFallback
         * with true. Any negative or larger index does the same.
         */
        val FALLBACK_CONFIG = AdConfigSource(6)
    }
}
