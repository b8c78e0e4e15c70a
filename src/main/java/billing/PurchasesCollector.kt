package billing

import com.android.billingclient.api.ProductDetails
import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel

/** Each product list the repository holds goes to the screen, which shows the plans' prices. */
class PurchasesCollector(private val model: BillingViewModel, completion: Any?) : suspend (List<ProductDetails>) -> Unit {
    override suspend fun invoke(products: List<ProductDetails>) {
        model.mutablePurchase.value = products
    }
}
