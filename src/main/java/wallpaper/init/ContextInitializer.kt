/*
 * Supplies an initializer that ignores the context and returns an empty list.
 */
package wallpaper.init

import android.content.Context

object ContextInitializer : (Context) -> List<Any> {

    override fun invoke(context: Context): List<Any> {
        return emptyList()
    }
}
