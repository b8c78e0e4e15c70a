package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.Language

/** One row of the language list: the language's flag and name, and whether it is the selected one. */
@Composable
fun LanguageItem(modifier: Modifier, language: Language, selected: Boolean) {
    UiHelpers.LanguageItem(modifier, language, selected)
}
