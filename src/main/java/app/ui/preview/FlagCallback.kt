package app.ui.preview

import androidx.activity.OnBackPressedCallback

/**
 * Either sets an [OnBackPressedCallback]'s enabled flag and notifies its listener,
 * or runs an action when the flag is set.
 */
class FlagCallback private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
) : () -> Unit {
    constructor(target: OnBackPressedCallback, flag: Boolean) : this(0, flag, target)

    constructor(flag: Boolean, target: () -> Unit) : this(1, flag, target)

    override fun invoke() {
        when (kind) {
            0 -> {
                val cont = target as OnBackPressedCallback
                // The setter notifies the dispatcher's listener itself, after the flag is set.
                cont.isEnabled = flag
            }
            else -> if (flag) {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
