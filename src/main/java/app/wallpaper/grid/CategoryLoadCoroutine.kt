/*
 * Shows a reward ad when an ad source is given, then passes a non-null category to onSelected.
 */
package app.wallpaper.grid

import ads.AdController
import ads.AdEventSource
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

internal suspend fun categoryLoadCoroutine(
    flow: AdEventSource?,
    model: CategoryModel?,
    onSelected: (CategoryModel) -> Unit,
) {
    // A non-null flow must be an AdController, or the cast throws.
    if (flow != null) {
        (flow as AdController).showRewardAd()
    }
    model?.let(onSelected::invoke)
}
