package bus

import androidx.lifecycle.MutableLiveData

/** The event bus: the category search posts its result count here for the search screen. */
class BusPublisher : BusProvider {
    val categoryCount = MutableLiveData<Int>()
}
