/*
 * Row content for the top bar: a FilledTonalButton that calls onSetWallpaper, colored from the
 * palette's buttonContainer at 35% alpha, with an 8 dp rounded shape, 12 by 8 dp content padding
 * and window insets padding from the screen insets narrowed with only. The button's inner content
 * is SetWallpaperButtonContent, which receives isLive. The click lambda is cached in the
 * composer's remembered slot and rebuilt only when onSetWallpaper changes or nothing is stored
 * yet.
 */
package app.preview.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.graphics.ThemeSpacing
import app.ui.graphics.ThemeTypography
import app.ui.insets.WindowInsetsLocals

internal class PreviewTopBarContent(
    kind: Int,
    private val onSetWallpaper: () -> Unit,
    private val isLive: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val colors = ButtonDefaults.filledTonalButtonColors(
                (p1.consume(ThemeTypography.LocalPalette) as ThemeSpacing).buttonContainer.copy(alpha = 0.35f),
                0L,
                p1,
                14
            )
            val shape = RoundedCornerShape(8.dp)
            val padding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp)
            val insets = p1.consume(WindowInsetsLocals.LocalScreenInsets)
            val modifier = Modifier.windowInsetsPadding(insets.only(G.d_2.d))
            // Checking onSetWallpaper against the previous composition keeps the same click lambda
            // instance across recompositions, so the button sees an unchanged argument.
            val changedClick = p1.changed(onSetWallpaper)
            var onClick = p1.rememberedValue()
            if (changedClick || onClick == Composer.Empty) {
                onClick = { onSetWallpaper() }
                p1.updateRememberedValue(onClick)
            }
            // The unchecked cast is needed because rememberedValue returns Any?.
            @Suppress("UNCHECKED_CAST")
            FilledTonalButton(
                onClick as () -> Unit,
                modifier,
                false,
                shape,
                colors,
                null,
                null,
                padding,
                null,
                composableLambda(p1, -1430299650, true, SetWallpaperButtonContent(isLive)),
                p1,
                817889280,
                356
            )
        }
    }
}
