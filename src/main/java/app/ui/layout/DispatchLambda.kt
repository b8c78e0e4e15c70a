/*
 * Casts the payload to the type its case number expects and returns what it yields: categories or
 * favorite wallpapers from a repository's dao, or a language UI state flow; unknown case numbers
 * return Unit.
 */
package app.ui.layout

import androidx.lifecycle.viewModelScope
import app.ui2.LanguageUiState
import combine.CombineTransform
import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel
import flow.Builders
import flow.CombinedFlow
import flow.SharingPolicy
import app.wallpaper.data.CategoryRepository
import app.wallpaper.data.WallpaperRepository

// Runs one of several small actions on payload, chosen by caseId.
class DispatchLambda(
    val payload: Any?,
    val caseId: Int,
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (caseId) {
            // A payload of the wrong type for its case throws ClassCastException.
            19 -> (payload as CategoryRepository).let { it ->
                it.dao.getCategories()
            }
            20 -> (payload as WallpaperRepository).let {
                it.dao.getFavoriteWallpaper()
            }

            // Combines languageState with currentLanguage into a state flow in the view model's
            // scope, starting as a default LanguageUiState.
            22 -> (payload as LanguageViewModel).let { l -> Builders.stateIn(CombinedFlow(l.languageState, l.currentLanguage, CombineTransform(1, null)), l.viewModelScope, SharingPolicy.whileSubscribed(0L, 3), LanguageUiState()) }
            // The library's own cases (DispatchLambdaLibrary.kt) are not built.
            else -> Unit
        }

    }

}
