package ads.appopen

class LoadAdCoroutineAlt(
    private val owner: AppOpenAdManager
) {
    /**
     * Calls loadAd and discards its result, so this returns Unit.
     */
    suspend fun run() {
        owner.loadAd()
    }
}
