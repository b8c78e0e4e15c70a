/*
 * Handles the clicks on the purchase screen, with index choosing the action: opening the Play
 * subscriptions page, closing the screen, picking the yearly, monthly or lifetime plan, or
 * continuing to buy. Picking a plan only stores it in the view model's mutableProducts; the
 * continue action reads it back, finds the loaded ProductDetails whose id matches the plan's sku
 * and starts the billing flow through the repository's BillingClient. Every action except opening
 * the subscriptions page first reports an analytics event when a tracker instance exists.
 */
package app.billing;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.solvevio.live.wallpaper4k.core.billing.BillingActivity;
import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import app.math.transform.BannerAdIds;
import app.time.AnalyticsTracker;
import app.wallpaper.data2.WallpaperUtils;

import java.util.Iterator;
import java.util.List;

public final class PurchaseClickListener
implements View.OnClickListener {
    public final BillingActivity activity;
    /**
     * 0 opens subscriptions, 1 closes, 2, 3 and 4 pick yearly, monthly and lifetime; any other
     * value, negatives included, runs the continue branch.
     */
    public final int index;

    public PurchaseClickListener(BillingActivity billingActivity, int n2) {
        this.index = n2;
        this.activity = billingActivity;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                Context context = this.activity;
                WallpaperUtils.checkParameterNotNull(context, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions"));
                    // resolveActivity returns null when no installed app can open the link, so a
                    // toast is shown instead of letting startActivity throw.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Please open ch play app on your device.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable throwable) {
                    // A failure while building or starting the intent is handed to createFailure,
                    // whose result is dropped, so the click ends quietly.
                    BannerAdIds.createFailure(throwable);
                }
                return;
            }
            case 1: {
                Activity billingActivity = this.activity;
                WallpaperUtils.checkParameterNotNull(billingActivity, "this$0");
                // With no tracker instance the event is skipped but the screen still closes.
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                if (tracker != null) {
                    tracker.trackEvent("SCREEN_IAP_CLOSE");
                }
                billingActivity.finish();
                return;
            }
            case 2: {
                BillingActivity billingActivity = this.activity;
                WallpaperUtils.checkParameterNotNull(billingActivity, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                if (tracker != null) {
                    tracker.trackEvent("SCREEN_IAP_YEAR");
                }
                BillingViewModel model = billingActivity.getViewModel();
                YearlyPlan plan = YearlyPlan.yearly;
                // Only the selection changes; nothing is bought until the continue button runs the
                // default branch.
                model.mutableProducts.setValue(plan);
                return;
            }
            case 3: {
                BillingActivity billingActivity = this.activity;
                WallpaperUtils.checkParameterNotNull(billingActivity, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                if (tracker != null) {
                    tracker.trackEvent("SCREEN_IAP_MONTH");
                }
                BillingViewModel model = billingActivity.getViewModel();
                MonthlyPlan plan = MonthlyPlan.monthly;
                model.mutableProducts.setValue(plan);
                return;
            }
            case 4: {
                BillingActivity billingActivity = this.activity;
                WallpaperUtils.checkParameterNotNull(billingActivity, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                if (tracker != null) {
                    tracker.trackEvent("SCREEN_IAP_LIFE");
                }
                BillingViewModel model = billingActivity.getViewModel();
                LifetimePlan plan = LifetimePlan.lifetime;
                model.mutableProducts.setValue(plan);
                return;
            }
            default: {
                BillingActivity billingActivity = this.activity;
                WallpaperUtils.checkParameterNotNull(billingActivity, "this$0");
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                if (tracker != null) {
                    tracker.trackEvent("SCREEN_IAP_CONTINUE");
                }
                BillingViewModel model = billingActivity.getViewModel();
                SubscriptionPlan plan = (SubscriptionPlan) model.mutableProducts.getValue();
                // If no plan was picked yet, the click does nothing beyond the analytics event,
                // not even the ContinueClickJob launch.
                if (plan != null) {
                    BillingRepository repository = (BillingRepository) model.billingService;
                    repository.getClass();
                    // Purchases need a ready client; otherwise the else branch logs, asks the
                    // repository to reconnect and drops this purchase attempt, so the user must
                    // press again.
                    if (repository.getBillingClient().isReady()) {
                        // Find the loaded product whose id matches the selected plan
                        Iterator iterator = ((Iterable) repository.getProductDetailsFlow().getValue()).iterator();
                        Object candidate;
                        // Linear scan of the current product list; candidate ends as the first
                        // ProductDetails whose id equals plan.sku, or null. For
                        // MonthlyPlan.monthly it stops at the entry with id
                        // animewallpapersmonthly.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!WallpaperUtils.equalsNullable(((ProductDetails) candidate).getProductId(), plan.sku));
                        ProductDetails productDetails = (ProductDetails) candidate;
                        purchase: {
                            // When no loaded product matches the plan's sku, for example while the
                            // product list is still empty, only a log line is written.
                            if (productDetails != null) {
                                // The purchase goes through the billing library's public launchBillingFlow;
                                // the library's own steps that R8 had copied in here are kept in
                                // PurchaseClickListenerLibrary.java.
                                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                                // A subscription plan buys its first offer; the lifetime plan needs none.
                                if (!(plan instanceof LifetimePlan)) {
                                    List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                                    String offerToken;
                                    // For a subscription with no offer token the click logs and
                                    // leaves the labelled block, skipping launchBillingFlow but
                                    // still reaching the ContinueClickJob launch.
                                    if (offers == null || offers.isEmpty() || (offerToken = offers.get(0).getOfferToken()) == null) {
                                        Timber.Forest logger = Timber.Forest;
                                        Object[] args = new Object[0];
                                        logger.getClass();
                                        Timber.Forest.d("", args);
                                        break purchase;
                                    }
                                    paramsBuilder.setOfferToken(offerToken);
                                }
                                // The flow is launched from the activity with a one-element params
                                // list holding the matched product.
                                repository.getBillingClient().launchBillingFlow(billingActivity, BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(List.of(paramsBuilder.build())).build());
                            } else {
                                Timber.Forest logger = Timber.Forest;
                                Object[] args = new Object[0];
                                logger.getClass();
                                Timber.Forest.d("", args);
                            }
                        }
                    } else {
                        Timber.Forest logger = Timber.Forest;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Timber.Forest.d("", args);
                        // Reconnecting does not queue this purchase; the product search is skipped
                        // for this click.
                        repository.reconnect();
                    }
                    // Runs after either branch of the ready check, whether a flow was launched,
                    // skipped or a reconnect was requested; it is skipped only when no plan is
                    // selected.
                    BannerAdIds.launch(ViewModelKt.getViewModelScope(model), null, null, new ContinueClickJob(model, null), 3);
                }
                return;
            }
        }
    }
}
