/*
 * Each function calls the same-named form with one extra null argument and casts the result to a
 * suspend CoroutineScope block; the file-wide suppression covers those unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallpaper2

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File

// The savers hand these suspend lambdas (written in Java) to withContext as blocks.

internal fun DirectoryFileNamer(subDirectory: String, baseName: String, extension: String) =
    DirectoryFileNamer(subDirectory, baseName, extension, null) as suspend CoroutineScope.() -> File

internal fun ExternalFileCreator(subDirectory: String, baseName: String, extension: String) =
    ExternalFileCreator(subDirectory, baseName, extension, null) as suspend CoroutineScope.() -> File

/**
 * Unlike the other two, its block yields a String that may be null rather than a File.
 */
internal fun ContentPathResolver(context: Context, uri: Uri) =
    ContentPathResolver(context, uri, null) as suspend CoroutineScope.() -> String?
