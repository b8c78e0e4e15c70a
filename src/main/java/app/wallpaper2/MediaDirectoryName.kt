/*
 * Supplies a shared media directory name as a function: kind 0 yields the pictures directory, and
 * every other kind yields the movies directory.
 */
package app.wallpaper2

import android.os.Environment

internal class MediaDirectoryName(val kind: Int) : () -> String {

    override fun invoke() = when (kind) {
        0 -> Environment.DIRECTORY_PICTURES
        else -> Environment.DIRECTORY_MOVIES
    }

    companion object {
        @JvmField
        val PICTURES = MediaDirectoryName(0)

        @JvmField
        val MOVIES = MediaDirectoryName(1)
    }
}
