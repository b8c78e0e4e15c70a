package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import app.ads.AdSlot

/**
 * Same call as queryRequestCoroutine, fetching the billing client anew on each invocation.
 */
private suspend fun queryRequestRetryCoroutine(manager: BillingRepository, params: QueryProductDetailsParams): Any {
    return AdSlot.queryRequest(manager.getBillingClient(), params)
}
