/*
 * Builds a composable whose behavior, and the meaning of captured and receiver, depend on caseId.
 * Case 0 adds a cached handle drawing to a Modifier, and case 1 draws a pull-to-refresh indicator
 * at the top center of a Box. Any other case renders a menu tab title. isSelected means selected
 * handle, refreshing or selected tab, respectively. Each branch casts its inputs with as, so types
 * that do not match the case throw ClassCastException.
 */
package wallpaper.menu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvevio.live.wallpaper4k.core.model.WallpaperMenu
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

class WallpaperMenuContent(
    private val captured: Any?,
    private val caseId: Int,
    private val isSelected: Boolean
) {

    @Composable
    operator fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val modifier = receiver as Modifier
                val handleColor = LocalSelectionColors.current.handleColor
                val visibility = captured as Function0<*>
                // Keying remember on all three inputs rebuilds the draw block only when the color,
                // visibility lambda or selection changes.
                val drawBlock = remember(handleColor, visibility, isSelected) {
                    HandleDrawBlock(handleColor, visibility, isSelected)
                }
                // The extended Modifier is this branch's result; the other branches return Unit.
                modifier.drawWithCache(drawBlock)
            }
            1 -> {
                val boxScope = receiver as BoxScope
                // align is a BoxScope member, so it has to be called inside the receiver's scope.
                val indicatorModifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }
                PullToRefreshDefaults.Indicator(
                    state = captured as PullToRefreshState,
                    isRefreshing = isSelected,
                    modifier = indicatorModifier
                )
                Unit
            }
            else -> {
                val item = captured as WallpaperMenu
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
                        style = LocalAppTypography.current.tabTitle.copy(
                            color = if (isSelected) LocalAppColors.current.selectedTabText
                            else LocalAppColors.current.unselectedTabText,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    )
                }
                Unit
            }
        }
    }
}
