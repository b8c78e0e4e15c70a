package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import app.ads.AdSlot

/**
 * Runs the query against the billing client the repository currently returns.
 */
private suspend fun queryRequestCoroutine(manager: BillingRepository, params: QueryProductDetailsParams): Any {
    return AdSlot.queryRequest(manager.getBillingClient(), params)
}
