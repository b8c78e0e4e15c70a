/*
 * Holds a content URI and a descendants flag as a value: equals needs both to match, and hashCode
 * mixes the same two fields.
 */
package app.worker

import android.net.Uri

/**
 * Represents a content URI for trigger work
 */
class ContentUriTrigger(
    val isDescendants: Boolean,
    val uri: Uri
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isDescendants == other.isDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + if (isDescendants) 1231 else 1237
        return result
    }
}
