/*
 * Builds the language picker's rows and scrolls that list to the chosen language; both read the
 * same LanguageUiState. Rows are keyed by name, so two languages with one name would clash.
 */
package language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.callbacks.SurveyBinding
import app.ui2.Language
import app.ui2.LanguageUiState

/** One row per language; a tap picks it. */
fun LazyListScope.languageItems(uiState: LanguageUiState, onClick: (Language) -> Unit) {
    // The cast is unchecked, so an element that is not a Language fails only when its row is
    // built.
    @Suppress("UNCHECKED_CAST")
    items(uiState.languages as List<Language>, key = { it.name }) { language ->
        SurveyBinding(Modifier.clickable { onClick(language) }, language, language == uiState.selectedLanguage).invoke()
    }
}

/** Brings the selected language into view. */
suspend fun scrollToSelectedLanguage(uiState: LanguageUiState, listState: LazyListState) {
    val index = uiState.languages.indexOf(uiState.selectedLanguage)
    // indexOf finds the first match and gives -1 when the selection is not in the list; then
    // nothing scrolls.
    if (index >= 0) {
        listState.scrollToItem(index)
    }
}
