/*
 * Holds two shared composable blocks for the category screen's top bar. The back arrow is in raw
 * (Composer, Int) form and runs through invokeComposable, while the title shows the category
 * string resource.
 */
package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.invokeComposable
import com.solvevio.live.wallpaper4k.R

object SupportSingletons {
    /** The back arrow. */
    val iconContent: (Composer, Int) -> Unit = { composer, _ -> invokeComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }

    /** The category screen's title. */
    val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.category)) }
}
