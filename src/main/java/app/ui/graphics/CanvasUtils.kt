package app.ui.graphics

/** The app's shared static helpers; here the string building of data classes' toString. */
object CanvasUtils {
    /** Appends [value] and the closing [end] and returns the whole string. */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
