package combine

import app.ui2.Language
import app.ui2.LanguageUiState

/** How two combined values become one; kind 1 makes the language list's state from the list and the selection. */
class CombineTransform(private val kind: Int, completion: Any?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        else -> LanguageUiState(first as List<*>, second as Language?)
    }
}
