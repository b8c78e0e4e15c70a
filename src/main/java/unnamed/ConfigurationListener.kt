/*
 * Implements several one-argument Compose callbacks that write into one shared MutableState, with
 * kind choosing the behaviour. Kinds 0 and 2 take layout coordinates and store a value derived
 * from them through onSizeChanged. Kind 1 stores a copy of a Configuration, kind 3 stores true,
 * and kind 4 or any other kind stores false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import timber.log.Timber
import J0.u_2
import android.content.res.Configuration
import java.util.Objects

class ConfigurationListener(private val state: MutableState<Any?>, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Both branches store the same rounded result. They differ only in whether the log call comes
     * before or after the state is written.
     */
    fun onSizeChanged(layoutCoordinates: u_2) {
        when (kind) {
            0 -> {
                val rect = androidx.compose.ui.layout.a_2.c(layoutCoordinates).d().roundToInt()
                state.value =
                        androidx.compose.foundation.layout.a_2.e(
                                rect,
                                7,
                        )
                Objects.toString(state.value)
                Timber.d("")
            }
            else -> {
                Objects.toString(state.value)
                Timber.d("")
                val rect = androidx.compose.ui.layout.a_2.c(layoutCoordinates).d().roundToInt()
                state.value = androidx.compose.foundation.layout.a_2.e(rect, 7)
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                this.onSizeChanged(obj as u_2)
            }
            1 -> {
                // Storing a copy means later in-place changes to the passed Configuration do not
                // alter the stored state.
                val co = (obj as Configuration).let { Configuration(it) }
                state.value = co
            }
            2 -> {
                this.onSizeChanged(obj as u_2)
            }
            3 -> {
                state.value = true
            }
            4 -> {
                state.value = false
            }
            else -> {
                state.value = false
            }
        }
    }
}
