@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.text

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState

// TextFieldState's edit session, under the names its callers use.

fun TextFieldState.finishEdit(commit: Boolean): Unit = this.finishEditing()

/** The buffer's current text. */
val TextFieldBuffer.text: CharSequence
    get() = asCharSequence()
