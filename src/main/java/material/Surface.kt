package material

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.invokeComposable
import app.theme.LocalAppColors

/** The screen colours a lowered screen reads, packed as Compose packs a Color. */
class ThemeColors(@JvmField val background: Long, @JvmField val contentColor: Long)

object LocalThemeColors {
    /** Follows the app theme's colours. */
    @JvmField
    val local = compositionLocalWithComputedDefaultOf {
        val colors = LocalAppColors.currentValue
        ThemeColors(colors.background.value.toLong(), colors.contentColor.value.toLong())
    }
}

/** Material's Scaffold in compiled form: a top bar over the content, in the given colours. */
object Surface {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun surface(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Scaffold(
            modifier = modifier,
            topBar = { (topBar as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0) },
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
        ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
    }
}
