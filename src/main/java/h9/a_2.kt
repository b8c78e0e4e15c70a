package h9

import timber.log.Timber

/** Timber's debug log, the message left out where it is called. */
object a_2 {
    @JvmStatic
    fun a(args: Array<out Any?>) = Timber.d("", *args)
}
