/*
 * Wraps an AppOpenAdManager so that calling run suspends on its loadAd.
 */
package ads.appopen

class LoadAdCoroutine(
    private val owner: AppOpenAdManager
) {
    suspend fun run() = owner.loadAd()
}
