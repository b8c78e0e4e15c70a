package app.ui.screens

import androidx.compose.runtime.Composer
import ads.AdSlot

import style.BackgroundStyle

fun ScreenContent(changed: Int, composer: Composer, mask: Int) {
    var mask = mask
    // When none of the 0xe bits are set, fill them from composer.e(changed): 4 if true, else 2.
    if (mask and 0xe == 0) {
        mask = mask or if ((composer as Composer).e(changed)) 4 else 2
    }
    // nothing changed since the last composition: skip the group
    if (mask and 0x5b == 18 && (composer as Composer).A()) {
        composer.P()
    } else {
        // Only the 0xe bits of the mask are passed on to pagePainter.
        val adSlot = AdSlot.pagePainter(changed, composer, mask and 0xe)
        val background = BackgroundStyle.contentScale
        val modifier = androidx.compose.foundation.layout.c_2.c
        val alignment = null
        val alpha = 0.0f
        val colorFilter = null
        androidx.compose.foundation.a_2.b(
            adSlot, null,
            modifier, alignment, background, alpha, colorFilter, composer,
            25008, 104
        )
    }
}
