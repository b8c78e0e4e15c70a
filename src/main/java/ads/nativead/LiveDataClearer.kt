/*
 * Clears one of the loader's ad holders by pushing null into it, choosing the holder by case.
 */
package ads.nativead

class LiveDataClearer(private val instance: NativeAdLoader, private val case: Int) : () -> Unit {
    override fun invoke() {
        clearLiveData()
    }

    fun clearLiveData() {
        // Cases 0 to 3 map to the first through fourth holders, and any other value, negative ones
        // included, clears fifthAd.
        when (case) {
            0 -> {
                instance.firstAd.update(null)
            }

            1 -> {
                instance.secondAd.update(null)
            }

            2 -> {
                instance.thirdAd.update(null)
            }

            3 -> {
                instance.fourthAd.update(null)
            }

            else -> {
                instance.fifthAd.update(null)
            }
        }
    }

}
