package app.ui.screens

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import app.compose.ComposeCalls
import androidx.compose.runtime.Composer
import ads.AdSlot

fun ScreenContent(changed: Int, composer: Composer, mask: Int) {
    var mask = mask
    // When none of the 0xe bits are set, fill them from composer.changed(changed): 4 if true, else 2.
    if (mask and 0xe == 0) {
        mask = mask or if (composer.changed(changed)) 4 else 2
    }
    // nothing changed since the last composition: skip the group
    if (mask and 0x5b == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only the 0xe bits of the mask are passed on to pagePainter.
        val adSlot = AdSlot.pagePainter(changed, composer, mask and 0xe)
        val background = ContentScale.Crop
        val modifier = Modifier.fillMaxSize()
        val alignment = null
        val alpha = 0.0f
        val colorFilter = null
        ComposeCalls.image(
            adSlot, null,
            modifier, alignment, background, alpha, colorFilter, composer,
            25008, 104
        )
    }
}
