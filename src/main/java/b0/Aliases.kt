package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias Y0_2 = MutableFloatState
typealias a1_2 = MutableIntState
typealias k0_2 = MutableFloatState
typealias l0_2 = MutableIntState
typealias n0_2 = MutableState<Any?>
typealias o_2 = Composer
typealias s1_2<T> = State<T>
typealias s_2 = Composer

/** Composer.Empty, the value of a slot not yet remembered. */
object n_2 {
    @JvmField
    val J: Any = Composer.Empty
}

/** The Compose runtime's static helpers. */
object u_2 {
    /** updateChangedFlags: the changed flags a restarted group passes on. */
    @JvmStatic
    fun a1(flags: Int): Int = app.compose.ComposeSupport.updateChangedFlags(flags)
}
