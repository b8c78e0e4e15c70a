package bus

import androidx.lifecycle.MutableLiveData

/** Posts [value] to the main thread's observers. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
