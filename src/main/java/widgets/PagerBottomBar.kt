/*
 * Draws the onboarding pager's bottom row: the page dots on the left and a fading text button at
 * the right edge. Dot count, current page and button label are all read from pagerState on each
 * recomposition, so the bar keeps no state of its own. onNext is passed through unchanged, so
 * turning the page is up to the caller.
 */
package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors
import com.solvevio.live.wallpaper4k.R

/**
 * The onboarding pager's bar: a dot per page, the current one marked, and the button that moves on
 * ("Next", or "Get Started" on the last page), shown once [visible].
 */
@Composable
fun PagerBottomBar(pagerState: PagerState, onNext: () -> Unit, visible: Boolean, modifier: Modifier) {
    val colors = LocalAppColors.current
    Row(modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // One dot per page. A pager with zero pages draws no dots at all.
            repeat(pagerState.pageCount) { page ->
                val current = page == pagerState.currentPage
                // The current page gets a 10 dp dot in the accent color and the others get 6 dp
                // dots in the secondary text color. Because the inner row is centered vertically,
                // the different sizes don't shift the row.
                Box(Modifier.size(if (current) 10.dp else 6.dp).clip(CircleShape).background(if (current) colors.accent else colors.textSecondary))
            }
        }
        // The weighted spacer takes all the width that is left, which keeps the button at the
        // right edge whatever the number of dots.
        Spacer(Modifier.weight(1f))
        AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
            // With 3 pages, currentPage 2 gives 2 >= 2 and so the "Get Started" label. With zero
            // pages the bound is -1, so page 0 also counts as last.
            val last = pagerState.currentPage >= pagerState.pageCount - 1
            TextButton(onClick = onNext) {
                Text(
                    stringResource(if (last) R.string.action_get_started else R.string.action_next),
                    color = colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
