package state

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
