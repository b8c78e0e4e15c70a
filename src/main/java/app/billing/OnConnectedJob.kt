package app.billing

import kotlinx.coroutines.CoroutineScope

/** Runs once billing is connected: the products on offer are read. */
class OnConnectedJob(private val repository: BillingRepository, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.queryActiveSubscriptions()
    }
}
