package app.coroutine.wrapper

/** A state of the store's cached data, as DataStoreCollector reads and follows it. */
sealed class StoreState

class StoreSuccess(val value: Any?) : StoreState()

class StoreFailure(val exception: Throwable) : StoreState()

object StoreEmpty : StoreState()

object StoreClosed : StoreState()
