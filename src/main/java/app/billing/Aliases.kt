package app.billing

import com.solvevio.live.wallpaper4k.databinding.ActivityBillingBinding
import androidx.lifecycle.MutableLiveData
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity
import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel

/** The inflater object, under the Java name its Kotlin caller uses. */
val ActivityBillingBindingInflater.INSTANCE: ActivityBillingBindingInflater
    get() = this

/** The screen's binding, as a property. */
val BillingActivity.binding: ActivityBillingBinding
    get() = getBinding()

/** The view model's selected plan and product list, under the names the screen reads. */
val BillingViewModel.productDetails: MutableLiveData<Any?>
    get() = products

val BillingViewModel.purchases: MutableLiveData<Any?>
    get() = purchase

/** The repository's members, under the names its coroutine steps call. */
fun BillingRepository.getBillingClient() = billingClient

fun BillingRepository.ensureConnected() = startConnection()

fun BillingRepository.refreshPurchases() = queryPurchases()
