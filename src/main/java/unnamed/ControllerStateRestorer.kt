/*
 * Nav-options callback. For kind 0 it turns on edge-to-edge for the activity found from the stored
 * context, if there is one, and then pops the back stack up to the language route. Other kinds do
 * nothing and return Unit.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import android.content.Context
import app.compose2.AppUtils

class ControllerStateRestorer(private val context: Context, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                (obj as NavOptionsBuilder).let { builder ->
                    AppUtils.findActivity(context)?.let { activity ->
                        AppUtils.setEdgeToEdge(activity)
                    }
                    builder.popUpTo("language", GetVideoContentUseCase.INSTANCE)
                }
                Unit
            }
            // The library's own branch (ControllerStateRestorerLibrary.kt) is not built.
            else -> Unit
        }
}
