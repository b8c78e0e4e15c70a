/*
 * Holds the splash screen's pager pictures and its loading tip. ProgressLayout looks up the string
 * for titleRes and shows it centered, in the theme's secondary text color and bodyMedium style.
 * When no modifier is passed, it falls back to a bare Modifier.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.invokeComposable
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.solvevio.live.wallpaper4k.R

object InitializeContinuation {
    /** The pictures the splash pager cycles through. */
    @JvmField
    val pages: List<Int> = listOf(R.drawable.ic_ob1, R.drawable.ic_ob2, R.drawable.ic_ob3)

    /** The splash screen's loading tip ([titleRes]), in compiled form. */
    @JvmStatic
    fun ProgressLayout(titleRes: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Text(
                stringResource(titleRes),
                modifier ?: Modifier,
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
