/*
 * Creates a new time-then-date SimpleDateFormat in the default locale on every call, so each
 * caller gets its own instance of this non-thread-safe class.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
}
