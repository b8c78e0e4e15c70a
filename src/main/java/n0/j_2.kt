package n0

import androidx.compose.ui.Modifier

// Joins elements into a comma-separated list.
object j_2 : (String, Modifier.Element) -> String {
    /**
     * Example: folding a, b, c from an empty string gives "a, b, c".
     */
    override fun invoke(acc: String, element: Modifier.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
