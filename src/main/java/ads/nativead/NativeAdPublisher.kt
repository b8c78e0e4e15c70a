/*
 * Publishes a NativeAd into one of the loader's holders, chosen by case, and serves as a callback
 * of type (NativeAd) -> Unit.
 */
package ads.nativead

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdPublisher(
    private val instance: NativeAdLoader,
    private val case: Int
) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        // Each case writes to exactly one holder, and every value from 6 upward, plus every
        // negative value, lands in sixthAd.
        when (case) {
            0 -> {
                instance.firstAd.update(ad)
            }

            1 -> {
                instance.firstAd.update(ad)
            }

            2 -> {
                instance.secondAd.update(ad)
            }

            3 -> {
                instance.thirdAd.update(ad)
            }

            4 -> {
                instance.fourthAd.update(ad)
            }

            5 -> {
                instance.fifthAd.update(ad)
            }

            6 -> {
                instance.sixthAd.update(ad)
            }

            else -> {
                instance.sixthAd.update(ad)
            }
        }
    }
}
