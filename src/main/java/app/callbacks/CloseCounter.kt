package app.callbacks

import androidx.lifecycle.MutableLiveData

/** How many times the dialog was closed, and the signal sent once it was closed again after that. */
object CloseCounter {
    var count = 0

    val limitReached = Signal()

    class Signal : MutableLiveData<Boolean>() {
        fun post(value: Boolean) = postValue(value)
    }
}
