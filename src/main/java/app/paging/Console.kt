package app.paging

import timber.log.Timber

/** Debug log of the paging code. */
internal fun console(message: String) {
    Timber.d(message)
}
