/*
 * Forwards calls that carry Compose's composer and bitmask arguments explicitly to the matching
 * real composables. Image, Text, Spacer, the scroll state and both measure policies pass straight
 * through to ComposeCalls or loweredText, keeping their masks. The UiHelpers.Companion extensions
 * instead run the ordinary named-parameter composables inside invokeComposable with the given
 * composer, and use the plain Modifier when modifier is null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.compose.ComposeCalls
import app.compose.UiHelpers
import app.compose.invokeComposable
import app.compose.loweredText
import app.ui2.Language
import app.ui2.LanguageUiState

// The composables that DrawerLambda calls in compiled form (composer, changed and default masks by
// hand), handed on to the real ones.

fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = ComposeCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

/**
 * Color, font size, letter spacing and line height arrive untyped as Any and reach loweredText
 * unchanged, in the same order, together with both change masks, changed and changed1.
 */
fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = loweredText(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/**
 * The changed mask is fixed at 0, so the callee receives no change information about the modifier
 * from here.
 */
fun Spacer(modifier: Modifier, composer: Composer) = ComposeCalls.spacer(modifier, composer, 0)

fun rememberScrollState(composer: Composer): ScrollState = ComposeCalls.rememberScrollState(composer)

/**
 * A row pairs a horizontal arrangement with a vertical alignment; columnMeasurePolicy below takes
 * the opposite axes.
 */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)

fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    ComposeCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)

/**
 * The inner call passes no composer, so it resolves to the UiHelpers composable rather than back
 * to this extension.
 */
fun UiHelpers.Companion.LanguageList(
    modifier: Modifier?, languageUiState: LanguageUiState?, onClick: ((Any?) -> Unit)?, listState: Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    invokeComposable(composer) {
        // languageUiState!! throws NullPointerException when the state is null, and a null onClick
        // leaves language clicks doing nothing.
        UiHelpers.LanguageList(modifier = modifier ?: Modifier, languageUiState = languageUiState!!, onClick = { language: Language -> onClick?.invoke(language) })
    }
}

/**
 * Same shape as LanguageList: only modifier gets a fallback, while id and collapsible pass through
 * as given.
 */
fun UiHelpers.Companion.BannerAd(modifier: Modifier?, id: String, collapsible: Boolean, composer: Composer, changed: Int, defaults: Int) {
    invokeComposable(composer) { UiHelpers.BannerAd(modifier = modifier ?: Modifier, id = id, collapsible = collapsible) }
}

fun UiHelpers.Companion.SettingsItem(
    modifier: Modifier?, title: String, description: String, onClick: () -> Unit, enabled: Boolean, insets: WindowInsets?,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    // A null insets selects the SettingItem overload that takes no insets argument, so null is
    // never passed on.
    if (insets != null) UiHelpers.SettingItem(modifier ?: Modifier, title, description, onClick, enabled, insets)
    else UiHelpers.SettingItem(modifier ?: Modifier, title, description, onClick, enabled)
}
