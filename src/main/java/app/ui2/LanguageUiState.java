/*
 * Immutable UI state for the language screen: the languages offered and the currently selected
 * one, which may be null.
 */
package app.ui2;

import app.wallpaper.data2.g5_2;

import java.util.List;

public final class LanguageUiState {
    public final List languages;
    public final Language selectedLanguage;

    public LanguageUiState() {
        // By default every Language entry is offered and ENGLISH is selected.
        this(LanguageUtils.languages, Language.ENGLISH);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageUiState)) {
            return false;
        }
        LanguageUiState languageUiState = (LanguageUiState) obj;
        // The selected language is compared by identity, which is enough for enum constants.
        return g5_2.y(this.languages, languageUiState.languages) && this.selectedLanguage == languageUiState.selectedLanguage;
    }

    public int hashCode() {
        int hashCode = this.languages.hashCode() * 31;
        Language language = this.selectedLanguage;
        // A null selection contributes 0, so state(list, null) hashes to list.hashCode() * 31.
        return hashCode + (language == null ? 0 : language.hashCode());
    }

    public String toString() {
        return "LanguageUiState(languages=" + this.languages + ", selectedLanguage=" + this.selectedLanguage + ")";
    }

    public LanguageUiState(List list, Language language) {
        g5_2.M(list, "languages");
        this.languages = list;
        this.selectedLanguage = language;
    }
}
