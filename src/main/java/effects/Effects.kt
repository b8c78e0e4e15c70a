package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Runs [onChange] on the first composition and whenever [value] changes. */
@Composable
fun <T> OnValueChange(value: T, onChange: () -> Unit) {
    LaunchedEffect(value) {
        onChange()
    }
}
