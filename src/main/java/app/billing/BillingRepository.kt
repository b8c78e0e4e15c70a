/*
 * Wraps a Play Billing client for the app's two subscriptions and one one-time product. The client
 * is built lazily with a purchase listener. startConnection has to succeed first, because
 * queryPurchases returns early while the client is not ready. queryActiveSubscriptions puts
 * product details into productDetailsFlow. fetchPurchases puts purchased items into purchasesFlow
 * and stores in preferences whether any exist. Purchase updates from the store are passed to
 * processPurchasesCoroutine on the main-thread scope, and acknowledge confirms a single purchase.
 */
package app.billing

import timber.log.Timber
import app.locale.AppLocaleProvider
import android.content.Context
import app.locale.AppDataStore
import app.locale.PreferenceKeys
import app.locale.preferences
import app.locale.put
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BillingRepository(
    private val context: Context,
    private val dataStore: AppDataStore
) : BillingDataSource {

    /**
     * Uses the Main dispatcher with a SupervisorJob, so one failed launch does not cancel the
     * others started here.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Holds only purchases in the purchased state from the last fetchPurchases and is empty until
     * the first one finishes.
     */
    val purchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())
    private val queryPurchases = MutableStateFlow<List<ProductDetails>>(emptyList())
    val productDetailsFlow: StateFlow<List<ProductDetails>> = queryPurchases.asStateFlow()

    /**
     * Has no replay, so a collector receives only events emitted after it starts collecting.
     */
    val events = MutableSharedFlow<Pair<BillingResult, List<Purchase>?>>()
    val eventsFlow: SharedFlow<Pair<BillingResult, List<Purchase>?>> = events.asSharedFlow()

    /**
     * Lazy so the listener exists before the client that needs it. Each callback launches on scope
     * and passes whether the response code was OK (0) together with the raw result and purchases.
     */
    private val listenerLazy = lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            scope.launch {
                processPurchasesCoroutine(this, billingResult.responseCode == 0, purchases, this@BillingRepository, billingResult)
            }
        }
    }

    private val defaultValueLazy = lazy { }
    /**
     * The client is created on first use of billingClient, with the listener above attached and
     * pending purchases enabled.
     */
    private val billingClientLazy = lazy {
        BillingClient.newBuilder(context)
            .setListener(listenerLazy.value)
            .enablePendingPurchases()
            .build()
    }

    val billingClient: BillingClient
        get() = billingClientLazy.value

    /** The connection is started again (when a purchase finds the client not ready). */
    fun reconnect() = startConnection()

    /** A bought purchase is acknowledged, so that the store keeps it. */
    suspend fun handlePurchase(purchase: Purchase) = acknowledge(purchase)

    companion object {
        /** acknowledge, as its compiled continuation (BillingContinuation) calls it. */
        @JvmStatic
        fun runSuspend(repository: BillingRepository, purchase: Purchase?, continuation: Continuation<Boolean>): Any? =
            suspend { repository.acknowledge(purchase!!) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Anything not in the purchased state (1) returns false, and an already acknowledged purchase
     * returns true with no request. Otherwise the store call runs on IO, and the result is true
     * only for response code 0.
     */
    private suspend fun acknowledge(purchase: Purchase): Boolean {
        if (purchase.purchaseState != 1) {
            return false
        }
        if (purchase.isAcknowledged) {
            return true
        }
        if (purchase.isAcknowledged) {
            return false
        }
        val request = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(request)
        }
        return result.responseCode == 0
    }

    /**
     * The subscription query and the in-app query run one after the other, and a null details list
     * counts as empty. The combined list replaces the previous value rather than adding to it, so
     * two subscription matches plus one in-app match give three entries.
     */
    suspend fun queryActiveSubscriptions() {
        val subsRequest = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("animewallpapersyearly")
                        .setProductType("subs")
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("animewallpapersmonthly")
                        .setProductType("subs")
                        .build()
                )
            )
            .build()
        val subsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(subsRequest)
        }

        val inappRequest = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("animewallpapersforever")
                        .setProductType("inapp")
                        .build()
                )
            )
            .build()
        val inappResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(inappRequest)
        }

        val list = (subsResult.productDetailsList ?: emptyList()) +
            (inappResult.productDetailsList ?: emptyList())
        queryPurchases.value = list
        Timber.d("")
    }

    /**
     * Returning while ready avoids starting a second connection on a live client;
     * BillingResultHandler receives the connection result.
     */
    fun startConnection() {
        if (billingClient.isReady) {
            Timber.d("")
            return
        }

        val handler = BillingResultHandler(this)
        billingClient.startConnection(handler)
    }

    /**
     * Pending and other non-purchased states are dropped. For example, if subscriptions return one
     * purchased and one pending item and the in-app query fails, the result is a one-item list and
     * a stored flag of true.
     */
    suspend fun fetchPurchases(): List<Purchase> {
        val list = ArrayList<Purchase>()

        val subsResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        )
        if (subsResult.billingResult.responseCode == 0) {
            list.addAll(subsResult.purchasesList.filter { it.purchaseState == 1 })
        } else {
            Timber.d("")
        }

        val inappResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        )
        if (inappResult.billingResult.responseCode == 0) {
            list.addAll(inappResult.purchasesList.filter { it.purchaseState == 1 })
        } else {
            Timber.d("")
        }

        purchasesFlow.value = list

        val hasPurchases: Boolean = list.isNotEmpty()
        (dataStore as AppLocaleProvider).preferences.put(PreferenceKeys.isPurchasedKey, hasPurchases)

        list.map { purchase ->
            val builder = java.lang.StringBuilder("products = ")
            builder.append(purchase.products)
                .append(" && purchaseState = ")
                .append(purchase.purchaseState)
                .append(" && isAcknowledged = ")
                .append(purchase.isAcknowledged)
                .toString()
        }
        Timber.d("")
        return list
    }

    /**
     * Does nothing while the client is not ready; otherwise the fetch runs on scope, so callers
     * get no result back.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            return
        }
        scope.launch {
            fetchPurchases()
        }
    }

    /** Once billing is connected, the purchases are read again. */
    fun onConnected() {
        queryPurchases()
    }
}
