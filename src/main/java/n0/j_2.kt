package n0

// Joins elements into a comma-separated list.
object j_2 : (String, o_2) -> String {
    /**
     * Example: folding a, b, c from an empty string gives "a, b, c".
     */
    override fun invoke(acc: String, element: o_2): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
