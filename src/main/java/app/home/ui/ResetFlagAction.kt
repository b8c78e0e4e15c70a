/*
 * Updates a shared Compose boolean state in a way chosen by a variant code fixed at construction.
 * Variant 2 flips the flag, and every other variant, unknown codes included, sets it to false.
 * Variant 1 also updates the shared CloseCounter: a count of 0 becomes 1, and a count of 1 or more
 * posts true to limitReached.
 */
package app.home.ui

import androidx.compose.runtime.MutableState

import app.callbacks.CloseCounter

class ResetFlagAction(
    private val enabledState: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                enabledState.value = false
            }

            1 -> {
                enabledState.value = false
                // The first call is only counted; every later one signals that the limit was reached.
                val enabled = CloseCounter.count
                if (enabled >= 1) {
                    CloseCounter.limitReached.post(true)
                } else {
                    CloseCounter.count = enabled + 1
                }
            }

            2 -> {
                enabledState.value = !enabledState.value
            }

            3 -> {
                enabledState.value = false
            }

            else -> {
                enabledState.value = false
            }
        }
    }
}
