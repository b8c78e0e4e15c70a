/*
 * Each call creates a new Compose state holding the negation of the constructor flag, with
 * structural equality.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class InvertedFlagProvider(private val fallbackBool: Boolean) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(!fallbackBool, structuralEqualityPolicy())
}
