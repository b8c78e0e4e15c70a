/*
 * Composable lambda that shows a loading spinner: a Box filled with the theme's loaderBackground
 * in a shape whose corners are 16 percent of its size, padded by 40dp, with a centred 64dp
 * CircularProgressIndicator in the accent colour.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

val ContentBoxComposable: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.loaderBackground, RoundedCornerShape(16))
            .padding(40.dp)
    ) {
        // With 40dp of padding on each side, the box measures 64 + 2 × 40 = 144dp square.
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp).align(Alignment.Center),
            color = LocalAppColors.current.accent,
        )
    }
}
