/*
 * Makes loadAd usable as a suspend lambda over a CoroutineScope; invoke ignores the scope and
 * delegates to run.
 */
package ads.appopen

class LoadAdCoroutineAlt(
    private val owner: AppOpenAdManager
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        owner.loadAd()
    }
}
