/*
 * Waits for the next billing event from the repository and marks the view model as premium when
 * that event reports success with at least one purchased item.
 */
package app.billing

import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel
import kotlinx.coroutines.flow.first

class CheckActiveSubscription(
    private val model: BillingViewModel
) {
    suspend fun run() {
        // Requires billingService to be a BillingRepository.
        val repository = model.billingService as BillingRepository
        // first suspends until an event arrives and then stops collecting, so each run handles one
        // event.
        val event = repository.eventsFlow.first()
        // A null purchase list counts as not purchased.
        val purchased = event.second?.any { it.purchaseState == 1 } == true
        if (event.first.responseCode == 0 && purchased) {
            val mutableLiveData = model.mutablePremium
            mutableLiveData.value = true
        }
    }
}
