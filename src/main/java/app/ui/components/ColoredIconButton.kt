package app.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.LocalAppColors

/** An icon button in the theme's icon colour; [content] is the icon, a compiled composable. */
@Composable
fun ColoredIconButton(onClick: () -> Unit, content: (Composer, Int) -> Unit) {
    IconButton(onClick = onClick, colors = IconButtonDefaults.iconButtonColors(contentColor = LocalAppColors.current.iconTint)) {
        content(currentComposer, 0)
    }
}
