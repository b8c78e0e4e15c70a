package app.ads

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/** billing-ktx's product query, under the name the billing repository's query steps use. */
object AdSlot {
    suspend fun queryRequest(client: BillingClient, params: QueryProductDetailsParams) = client.queryProductDetails(params)
}
