package category

import ads.AdController
import ads.AdEventSource
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

/**
 * A category's click (ActionRunner's last kind): the ad manager shows the category interstitial
 * where remote config enables it, then [onClick] opens the category.
 */
class CategoryAdCoroutine(
    private val adSource: AdEventSource?,
    private val category: CategoryModel,
    private val onClick: (CategoryModel) -> Unit,
) {
    suspend fun run() {
        (adSource as AdController?)?.showRewardAd()
        onClick(category)
    }
}
