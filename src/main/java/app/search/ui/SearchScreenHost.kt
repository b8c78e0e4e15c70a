/*
 * Holds the search destination and its top bar. SearchScreen only passes its three callbacks on to
 * SearchRoute under new names, with onPreviewReady as the category-detail navigation.
 * SearchScreenHost lays out back, field and search button in one row. The keyboard's search action
 * and the button both call the same onSearch. The field reports presses to the caller's
 * interaction source, so the caller can react to taps.
 */
package app.search.ui

import app.insets.LocalContentInsets
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.routes.CategoryDetailArgs
import app.navigation.routes.PreviewArgs
import com.solvevio.live.wallpaper4k.R

/**
 * The search destination: a wallpaper result opens its preview, a category result its detail, and
 * back leaves the screen.
 */
@Composable
fun SearchScreen(
    onNavigateToPreview: (PreviewArgs) -> Unit,
    onPreviewReady: (CategoryDetailArgs) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The names differ from SearchRoute's: onPreviewReady receives category-detail arguments, not
    // preview arguments.
    SearchRoute(
        navigateToPreview = onNavigateToPreview,
        navigateToCategoryDetails = onPreviewReady,
        onNavigateUp = onNavigateBack,
    )
}

/**
 * The search screen's top bar: back, the search field (a press on it is reported to
 * [interactionSource]; the keyboard's search action searches) and the search button.
 */
@Composable
internal fun SearchScreenHost(
    textFieldState: TextFieldState,
    interactionSource: MutableInteractionSource,
    onBack: () -> Unit,
    onSearch: () -> Unit,
) {
    // Only the top and horizontal sides of the content insets pad the bar; the bottom inset is not
    // applied here.
    Row(
        modifier = Modifier
            .windowInsetsPadding(LocalContentInsets.current.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        // The field takes the space between the two buttons. The background is drawn before the
        // padding, so the rounded pill also covers the 16 by 12 dp of inner space around the text.
        BasicTextField(
            state = textFieldState,
            modifier = Modifier
                .weight(1f)
                .background(Color(0xFF24232B), RoundedCornerShape(24.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontFamily = LocalAppFonts.current.body).withoutFontPadding(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            onKeyboardAction = { onSearch() },
            lineLimits = TextFieldLineLimits.SingleLine,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color.White),
            decorator = { innerTextField ->
                Box {
                    // The hint shows only while the text is empty and disappears with the first
                    // character typed.
                    if (textFieldState.text.isEmpty()) {
                        Text(stringResource(R.string.search_hint), color = Color(0xFFB3B3C4), fontSize = 16.sp)
                    }
                    // Drawn after the hint in the same Box, so the text and cursor sit above it.
                    innerTextField()
                }
            },
        )
        // The same callback as the keyboard action, so both start the same search.
        IconButton(onClick = onSearch) {
            Icon(Icons.Filled.Search, contentDescription = "Search", tint = Color.White)
        }
    }
}
