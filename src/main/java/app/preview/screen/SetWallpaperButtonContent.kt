/*
 * Label row of the set-wallpaper button: an icon, an 8 dp spacer, and a string resource drawn in
 * the typography's buttonLabel style with a fixed color. isLive picks both the icon resource and
 * the tint, which is liveIconTint or idleIconTint from the palette. Nothing is drawn once
 * Compose's usual skip check passes.
 */
package app.preview.screen

import app.theme.LocalAppTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.graphics.ThemeColors
import app.ui.graphics.ThemeLocals
import app.ui.graphics.ThemeSpacing
import app.ui.graphics.ThemeTypography

internal class SetWallpaperButtonContent(private val isLive: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val iconRes = if (isLive) 2131230985 else 2131230984
            val tint: Color
            // Each branch opens its own replace group with a distinct key, so Compose keeps the
            // two palette reads in separate groups when isLive flips; both groups close at the
            // shared endReplaceGroup below.
            if (isLive) {
                p1.startReplaceGroup(1892522412)
                tint = (p1.consume(ThemeTypography.LocalPalette) as ThemeSpacing).liveIconTint
            } else {
                p1.startReplaceGroup(1892522477)
                tint = (p1.consume(ThemeTypography.LocalPalette) as ThemeSpacing).idleIconTint
            }
            p1.endReplaceGroup()
            // The tint chosen above applies only to the icon; the text color is fixed and does not
            // depend on isLive.
            Icon(painterResource(iconRes, p1, 0), null, null, tint, p1, 56, 4)
            Spacer(Modifier.width(8.dp), p1)
            val text = stringResource(2131886261, p1)
            val style = (p1.consume(LocalAppTypography) as ThemeColors).buttonLabel
            Text(
                text, null, Color(4293585642L), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, style, p1, 384, 0, 65530
            )
        }
    }
}
