/*
 * Applies billing screen state changes to the views of a BillingActivity. One class serves several
 * observers, and the kind fixed at construction picks how the single untyped argument is read: a
 * selected plan, a list of store product details, a purchase outcome, or a Paint to recolour.
 * Every branch reads the activity's binding at call time, so it must run after the binding is set,
 * and on the main thread since it touches views.
 */
package app.billing

import app.billing.SubscriptionPlan
import android.content.Intent
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.app.MainActivity
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity
import com.solvevio.live.wallpaper4k.databinding.ActivityBillingBinding

class BillingStateUpdater(
    private val activity: BillingActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Each plan container and its check icon are selected only when the argument
                // equals that plan, e.g. MonthlyPlan.monthly selects just clMonthlyPlan and
                // ivMonthlyCheck; a null plan clears all six.
                val plan = p1 as SubscriptionPlan?
                activity.binding.let { it as ActivityBillingBinding }.clYearlyPlan.isSelected =
                    plan == YearlyPlan.yearly
                activity.binding.let { it as ActivityBillingBinding }.ivYearlyCheck.isSelected =
                    plan == YearlyPlan.yearly
                activity.binding.let { it as ActivityBillingBinding }.clMonthlyPlan.isSelected =
                    plan == MonthlyPlan.monthly
                activity.binding.let { it as ActivityBillingBinding }.ivMonthlyCheck.isSelected =
                    plan == MonthlyPlan.monthly
                activity.binding.let { it as ActivityBillingBinding }.clLifetimePlan.isSelected =
                    plan == LifetimePlan.lifetime
                activity.binding.let { it as ActivityBillingBinding }.ivLifetimeCheck.isSelected =
                    plan == LifetimePlan.lifetime
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val products = p1 as List<ProductDetails>

                // Products are matched by store product ID; if this one is absent, every later
                // safe call yields null and that null becomes the format argument.
                val yearlyProduct = products.firstOrNull { product ->
                    product.productId == "animewallpapersyearly"
                }

                val yearlyPlansText = activity.getString(R.string.yearly_plans_text)
                // Price of the first pricing phase of the base plan (the offer without an offer id).
                val yearlyPrice = yearlyProduct?.subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == null }
                    ?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
                val yearlyPriceText = String.format(yearlyPlansText, yearlyPrice)
                activity.binding.let { it as ActivityBillingBinding }.tvYearlyPrice.setText(yearlyPriceText)

                val monthlyPriceReplacement = products.firstOrNull { product ->
                    product.productId == "animewallpapersmonthly"
                }

                val monthlyPlansText = activity.getString(R.string.monthly_plans_text)
                val monthlyPrice = monthlyPriceReplacement?.subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == null }
                    ?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
                val monthlyPriceText = String.format(monthlyPlansText, monthlyPrice)
                activity.binding.let { it as ActivityBillingBinding }.tvMonthlyPrice.setText(monthlyPriceText)

                val lifetimePriceText = products.firstOrNull { product ->
                    product.productId == "animewallpapersforever"
                }

                val lifetimePlansText = activity.getString(R.string.lifetime_plans_text)
                // The lifetime product is a one-time purchase, so its price comes from the
                // one-time offer rather than a subscription pricing phase; a missing price becomes
                // an empty string before formatting.
                val lifetimePrice = lifetimePriceText?.oneTimePurchaseOfferDetails?.formattedPrice
                val formattedLifetimeText = String.format(lifetimePlansText, lifetimePrice ?: "")
                activity.binding.let { it as ActivityBillingBinding }.tvLifetimePrice.setText(formattedLifetimeText)
            }
            2 -> {
                // Only a true result opens MainActivity; false leaves the screen as it is, and the
                // activity is not finished here, so it stays on the back stack.
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats the argument as a Paint and sets its colour
                // to the secondary colour resource; a non-Paint argument throws
                // ClassCastException.
                val paint = p1 as Paint
                paint.color = ContextCompat.getColor(activity, R.color.secondaryColor)
            }
        }
    }
}
