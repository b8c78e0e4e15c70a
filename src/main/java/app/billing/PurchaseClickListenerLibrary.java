// PurchaseClickListener's continue branch as R8 had merged it with the Play Billing library's
// launchBillingFlow (ProductDetailsParams.Builder, BillingFlowParams.Builder.build() and
// BillingClientImpl.launchBillingFlow, with the library's internal names). The library does this
// itself: PurchaseClickListener calls its public launchBillingFlow, so this file stays out of the
// build (pom.xml's stage.excludes; see the README).
package app.billing;

import timber.log.Timber;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import com.android.billingclient.api.ProxyBillingActivity;
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import billingclient.BillingClientImpl;
import billingclient.BillingFlowParams;
import billingclient.BillingLogEvents;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.GetBuyIntentExtraParamsTask;
import billingclient.GetBuyIntentTask;
import billingclient.ProductDetails;
import billingclient.ProductDetailsParams;
import billingclient.SubscriptionOfferDetails;
import collections.ListUtils;
import shared.ValueHolder;
import util.Casts;
import wallpaper.menu.SubscriptionUpdateParams;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Holds one static step, called with the billing screen, the repository, the chosen plan and its
 * product details; it keeps no state between clicks, so every call reads the client's flags
 * afresh.
 */
final class PurchaseClickListenerLibrary {
    /**
     * Builds billing flow params for one clicked product and starts the purchase from the billing
     * screen. The plan decides which offer token goes with the product; the params are then
     * checked, and the client's feature flags choose between a failure report and one of two
     * buy-intent requests. Failures are logged on the client and, once a purchases listener is
     * found, passed to notifyPurchasesUpdated. Nothing is returned, and success ends with the
     * proxy activity started.
     */
    static void launchBillingFlow(BillingActivity billingActivity, BillingRepository repository, SubscriptionPlan plan, ProductDetails productDetails) {
                        // Control leaves this labelled block either by falling off its end or by
                        // break purchase, which is taken once a result has been reported or the
                        // purchase is abandoned, so no report is made twice.
                        purchase: {
                            // A null productDetails skips everything: no log, no notification, no
                            // exception, and the click has no visible effect.
                            if (productDetails != null) {
                                // first: product details, second: offer token
                                ValueHolder paramsBuilder = new ValueHolder((Object) null);
                                // The holder is filled in two steps, product now and token later,
                                // because the token depends on both the product kind and the plan;
                                // it is then passed whole to the ProductDetailsParams constructor.
                                paramsBuilder.first = productDetails;
                                // One-time products carry their offer token here. A null token
                                // leaves the second slot unset.
                                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                    productDetails.getOneTimePurchaseOfferDetails().getClass();
                                    // Example: a one-time product whose offer token is a leaves
                                    // second holding a before the plan check below.
                                    String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                                    if (offerToken != null) {
                                        paramsBuilder.second = offerToken;
                                    }
                                }
                                // For subscription plans, the first subscription offer's token
                                // replaces any one-time token. The lifetime plan keeps the
                                // one-time token.
                                if (!(plan instanceof LifetimePlan)) {
                                    // Example: a subscription plan whose product lists offers o1
                                    // and o2 takes o1's token; later offers are never considered.
                                    ArrayList offers = productDetails.subscriptionOfferDetails;
                                    SubscriptionOfferDetails offer;
                                    String offerToken;
                                    // A missing offer list, no first offer, or a null token
                                    // abandons the purchase with only a log entry.
                                    if (offers == null || (offer = (SubscriptionOfferDetails) ListUtils.getOrNull(0, offers)) == null
                                            || (offerToken = offer.offerToken) == null) {
                                        // The entry has an empty message and no arguments, so the
                                        // log shows that the purchase stopped but not which of the
                                        // three conditions stopped it.
                                        Timber.Forest logger = Timber.Forest;
                                        Object[] args = new Object[0];
                                        logger.getClass();
                                        Timber.Forest.d("", args);
                                        // Leaving here skips every later check and report, so no
                                        // notifyPurchasesUpdated call is made for this click.
                                        break purchase;
                                    }
                                    // An empty but non-null token throws from the click handler,
                                    // unlike the null case above, which only logs.
                                    if (TextUtils.isEmpty(offerToken)) {
                                        throw new IllegalArgumentException("offerToken can not be empty");
                                    }
                                    // A usable subscription token overwrites any one-time token
                                    // stored in the same slot.
                                    paramsBuilder.second = offerToken;
                                }
                                // paramsBuilder.first was set from the non-null productDetails at
                                // the top, so on every path that reaches here the product is
                                // present.
                                zzaa.zzc((ProductDetails) paramsBuilder.first,
                                        "ProductDetails is required for constructing ProductDetailsParams.");
                                // The offer-token check applies only when the product has a
                                // subscription offer list. One-time products may go without a
                                // token.
                                if (((ProductDetails) paramsBuilder.first).subscriptionOfferDetails != null) {
                                    // The condition reads the product, not the plan: a lifetime
                                    // plan whose product also carries a subscription offer list
                                    // still reaches this check, with the one-time token or nothing
                                    // in the second slot.
                                    zzaa.zzc((String) paramsBuilder.second,
                                            "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                }
                                // Only one product is ever requested, so the same-type and
                                // same-package loops below pass trivially. They matter only if
                                // more params are added.
                                List paramsList = BannerAdIds.listOf(new ProductDetailsParams(paramsBuilder));
                                // The copy is an ArrayList, so the index loop, the typed for-each
                                // and the later hand-off all work on one list, whose size is one
                                // in this flow.
                                ArrayList paramsCopy = new ArrayList<>(paramsList);
                                // hasParams is reused below when deciding hasPackageName.
                                boolean hasParams = !paramsCopy.isEmpty();
                                // With the single params built above, the copy holds exactly one
                                // entry, so this test passes and the exception below is not
                                // reached in this flow.
                                if (!hasParams) {
                                    throw new IllegalArgumentException("Details of the products must be provided.");
                                }
                                // firstParams is the reference for the product-type and
                                // package-name comparisons that follow.
                                ProductDetailsParams firstParams = (ProductDetailsParams) paramsCopy.get(0);
                                // Index 0 is checked only for null and the type comparison starts
                                // at index 1, so a one-item list passes after the null check
                                // alone.
                                for (int i = 0; i < paramsCopy.size(); i++) {
                                    ProductDetailsParams params = (ProductDetailsParams) paramsCopy.get(i);
                                    if (params == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                    if (i != 0) {
                                        ProductDetails details = params.productDetails;
                                        // Later items must share the first item's product type,
                                        // with an exception for play_pass_subs items.
                                        if (!details.productType.equals(firstParams.productDetails.productType)
                                                && !details.productType.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                                // The first product's packageName is read once and compared with
                                // every entry, including the first itself, which always matches.
                                String packageName = firstParams.productDetails.json.optString("packageName");
                                for (ProductDetailsParams params : (ArrayList<ProductDetailsParams>) paramsCopy) {
                                    // Package names must match unless either side is
                                    // play_pass_subs. optString returns an empty string for a
                                    // missing key, so two products without packageName still
                                    // match.
                                    if (!firstParams.productDetails.productType.equals("play_pass_subs")
                                            && !params.productDetails.productType.equals("play_pass_subs")
                                            && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                                // The params are filled field by field below; each optional field
                                // is set to null, false or zero, and those values decide which
                                // feature checks apply later.
                                BillingFlowParams flowParams = new BillingFlowParams();
                                // True when the first product's JSON has a non-empty packageName.
                                // That alone makes the request need extra-params support further
                                // down.
                                flowParams.hasPackageName = hasParams
                                        && !((ProductDetailsParams) paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();
                                // With both ids null, neither counts toward the extra-params
                                // requirement tested later, and neither is added to the request
                                // bundle.
                                flowParams.accountId = null;
                                flowParams.obfuscatedProfileId = null;
                                // The old-purchase and external-transaction values are all null
                                // here. So these checks never throw, and the request is a fresh
                                // purchase rather than a plan change.
                                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                                boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                if (hasOldPurchase != 0 && hasExternalTransaction) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                // Proration mode 0 leaves it out of the request. A non-zero mode
                                // would be added to the bundle and would need extra-params
                                // support.
                                SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams(0);
                                updateParams.oldSkuPurchaseToken = null;
                                updateParams.prorationMode = 0;
                                updateParams.originalExternalTransactionId = null;
                                // The update params object is always attached, so later reads of
                                // prorationMode, oldSkuPurchaseToken and
                                // originalExternalTransactionId never dereference null.
                                flowParams.subscriptionUpdateParams = updateParams;
                                // A new empty list, so every later use of skuDetailsList sees no
                                // entries.
                                flowParams.skuDetailsList = new ArrayList<>();
                                // Keeping this false leaves isOfferPersonalizedByDeveloper out of
                                // the bundle and out of the extra-params condition.
                                flowParams.offerPersonalized = false;
                                // This list, built from paramsCopy, is what the request later
                                // reads back as productParamsList; skuDetailsList is the other,
                                // empty source.
                                flowParams.productDetailsParamsList = zzai.zzj(paramsCopy);
                                // The client is read from the repository at click time, and every
                                // feature flag, log entry and result report below goes through
                                // this one instance.
                                BillingClientImpl client = repository.getBillingClient();
                                // Without a purchases listener there is nobody to receive results.
                                // Only the event with code 12 is logged.
                                if (client.broadcastManager != null
                                        && (PurchasesUpdateListener) client.broadcastManager.listener != null) {
                                    BillingResult errorResult;
                                    zzga event;
                                    // The client can drop between the earlier readiness check and
                                    // this one. The disconnect is then reported to the purchases
                                    // listener with code 2.
                                    if (!client.isReady()) {
                                        errorResult = BillingResults.serviceDisconnected;
                                        event = BillingLogEvents.failure(2, 2, errorResult);
                                        client.logEvent(event);
                                        // The same result object is logged and notified, so both
                                        // carry one code.
                                        client.notifyPurchasesUpdated(errorResult);
                                    } else {
                                        // The empty sku list is copied into a local list, so every
                                        // size and emptiness test on it below sees zero entries.
                                        ArrayList skuDetailsList = new ArrayList<>();
                                        skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
                                        List productParamsList = (zzai) flowParams.productDetailsParamsList;
                                        Casts.check(zzan.zza(skuDetailsList, null));
                                        // The first and only product params, which supply the
                                        // request's product id, type, offer token and package
                                        // name.
                                        ProductDetailsParams firstProduct = (ProductDetailsParams) zzan.zza(productParamsList, null);
                                        ProductDetails firstDetails = firstProduct.productDetails;
                                        // The product id and type sent in the request come from
                                        // the first product params.
                                        String productId = firstDetails.productId;
                                        // productType decides the subscription-support check just
                                        // below and is sent with the id on both request paths.
                                        String productType = firstDetails.productType;
                                        // Subscription products need subscriptionsSupported. Other
                                        // product types go ahead regardless.
                                        if (!productType.equals("subs") || client.subscriptionsSupported) {
                                            SubscriptionUpdateParams currentUpdate;
                                            BillingResult failure;
                                            int failureCode;
                                            // Any extra field that is set needs
                                            // extraParamsSupported. Here that means hasPackageName
                                            // when the product JSON has a package name. Otherwise
                                            // failure 18 is reported without contacting the store.
                                            if (((String) flowParams.accountId != null || (String) flowParams.obfuscatedProfileId != null
                                                    || (String) (currentUpdate = (SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId != null
                                                    || currentUpdate.prorationMode != 0 || flowParams.hasPackageName
                                                    || flowParams.offerPersonalized) && !client.extraParamsSupported) {
                                                // Example: a product JSON carrying a packageName
                                                // sets hasPackageName, and on a client without
                                                // extraParamsSupported the request stops here with
                                                // code 18, before either buy-intent task is created.
                                                zzb.zzk("BillingClient",
                                                        "Current client doesn't support extra params for buy intent.");
                                                failure = BillingResults.extraParamsUnsupported;
                                                failureCode = 18;
                                                client.logEvent(BillingLogEvents.failure(failureCode, 2, failure));
                                                // The code 18 result is notified without any request
                                                // to the store, and the method then ends after this
                                                // if-else chain.
                                                client.notifyPurchasesUpdated(failure);
                                            } else {
                                                // break launch leaves this block for the shared
                                                // report after it, which uses failure and
                                                // failureCode as set just before each break.
                                                launch: {
                                                    int errorCode;
                                                    // skuDetailsList is empty in this flow, so the
                                                    // multi-item check does not fail.
                                                    if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                                        // The message is logged under the client's tag
                                                        // before the code 19 result is reported by the
                                                        // shared lines after the else branch.
                                                        zzb.zzk("BillingClient",
                                                                "Current client doesn't support multi-item purchases.");
                                                        errorResult = BillingResults.multiItemUnsupported;
                                                        errorCode = 19;
                                                    } else {
                                                        // Requests built from ProductDetails need
                                                        // productDetailsSupported. Otherwise failure 20 is
                                                        // reported.
                                                        if (productParamsList.isEmpty() || client.productDetailsSupported) {
                                                            // launchingActivity is the billing screen on both
                                                            // request paths; it supplies the intent checked for
                                                            // PROXY_PACKAGE and starts the proxy activity.
                                                            Activity launchingActivity;
                                                            Future future;
                                                            int failureEventCode;
                                                            // Two request paths. With extra params, the whole
                                                            // bundle goes through GetBuyIntentExtraParamsTask.
                                                            // Without them, only the product id and type go
                                                            // through GetBuyIntentTask.
                                                            if (client.extraParamsSupported) {
                                                                // The client's own flags, not the flow params,
                                                                // decide the pending-purchases and
                                                                // alternative-billing keys added below.
                                                                boolean pendingPurchases = client.pendingPurchasesEnabled;
                                                                client.pendingPurchasesParams.getClass();
                                                                client.pendingPurchasesParams.getClass();
                                                                boolean alternativeBilling = client.alternativeBillingEnabled;
                                                                String libraryVersion = client.libraryVersion;
                                                                Bundle bundle = new Bundle();
                                                                // Only values that are set are added. Zero, false
                                                                // and empty entries are left out of the bundle.
                                                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                                SubscriptionUpdateParams requestUpdate = (SubscriptionUpdateParams) flowParams.subscriptionUpdateParams;
                                                                // prorationMode was set to 0 above, so this key is
                                                                // never written in this flow.
                                                                if (requestUpdate.prorationMode != 0) {
                                                                    bundle.putInt("prorationMode", requestUpdate.prorationMode);
                                                                }
                                                                if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                                                                    bundle.putString("accountId", (String) flowParams.accountId);
                                                                }
                                                                if (!TextUtils.isEmpty((String) flowParams.obfuscatedProfileId)) {
                                                                    bundle.putString("obfuscatedProfileId",
                                                                            (String) flowParams.obfuscatedProfileId);
                                                                }
                                                                if (flowParams.offerPersonalized) {
                                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                                }
                                                                // TextUtils.isEmpty(null) returns true, so this test
                                                                // and the other isEmpty(null) tests below are false
                                                                // on every call and their keys never reach the
                                                                // bundle.
                                                                if (!TextUtils.isEmpty(null)) {
                                                                    bundle.putStringArrayList("skusToReplace",
                                                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                                                }
                                                                // Both update tokens are null in this flow, so
                                                                // neither oldSkuPurchaseToken nor
                                                                // originalExternalTransactionId is written.
                                                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).oldSkuPurchaseToken)) {
                                                                    bundle.putString("oldSkuPurchaseToken",
                                                                            (String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).oldSkuPurchaseToken);
                                                                }
                                                                if (!TextUtils.isEmpty(null)) {
                                                                    bundle.putString("oldSkuPurchaseId", null);
                                                                }
                                                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId)) {
                                                                    bundle.putString("originalExternalTransactionId",
                                                                            (String) ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).originalExternalTransactionId);
                                                                }
                                                                if (!TextUtils.isEmpty(null)) {
                                                                    bundle.putString("paymentsPurchaseParams", null);
                                                                }
                                                                // Example: a client with pending purchases enabled
                                                                // and alternative billing off adds only
                                                                // enablePendingPurchases as true from these two
                                                                // flags.
                                                                if (pendingPurchases) {
                                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                                }
                                                                if (alternativeBilling) {
                                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                                }
                                                                // skuDetailsList is empty in this flow, so this
                                                                // branch is skipped and the product-details branch
                                                                // below builds the lists.
                                                                if (!skuDetailsList.isEmpty()) {
                                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                                    new ArrayList<>();
                                                                    new ArrayList<>();
                                                                    new ArrayList<>();
                                                                    new ArrayList<>();
                                                                    Iterator skuIterator = skuDetailsList.iterator();
                                                                    if (skuIterator.hasNext()) {
                                                                        Casts.check(skuIterator.next());
                                                                        throw null;
                                                                    }
                                                                    if (!skuTokens.isEmpty()) {
                                                                        bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                                    }
                                                                    if (skuDetailsList.size() > 1) {
                                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                                        if (1 < skuDetailsList.size()) {
                                                                            Casts.check(skuDetailsList.get(1));
                                                                            throw null;
                                                                        }
                                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                    }
                                                                    launchingActivity = billingActivity;
                                                                } else {
                                                                    // Sized for every product after the first. With the
                                                                    // single product used here these lists stay empty
                                                                    // and are not put in the bundle.
                                                                    ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                                    ArrayList<String> skuTokens = new ArrayList<>();
                                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                                    ArrayList<String> docIds = new ArrayList<>();
                                                                    launchingActivity = billingActivity;
                                                                    // Example: one product with offer token t, a
                                                                    // non-empty skuDetailsToken s and an empty
                                                                    // serializedDocid gives offerTokens [t], skuTokens
                                                                    // [s], no doc ids and no additional skus.
                                                                    for (int position = 0; position < productParamsList.size(); position++) {
                                                                        ProductDetailsParams params = (ProductDetailsParams) productParamsList.get(position);
                                                                        ProductDetails details = params.productDetails;
                                                                        // Sku tokens and doc ids are added only when
                                                                        // non-empty, so those lists can be shorter than the
                                                                        // product list.
                                                                        if (!details.skuDetailsToken.isEmpty()) {
                                                                            skuTokens.add(details.skuDetailsToken);
                                                                        }
                                                                        // An offer token is added for every product, even a
                                                                        // null one, so its positions line up with
                                                                        // productParamsList.
                                                                        offerTokens.add(params.offerToken);
                                                                        if (!TextUtils.isEmpty(details.serializedDocid)) {
                                                                            docIds.add(details.serializedDocid);
                                                                        }
                                                                        // Position 0 is the main product, sent as productId
                                                                        // and productType, so only later positions are
                                                                        // listed as additional, which keeps additionalSkus
                                                                        // and additionalSkuTypes the same length.
                                                                        if (position > 0) {
                                                                            additionalSkus.add(((ProductDetailsParams) productParamsList.get(position)).productDetails.productId);
                                                                            additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(position)).productDetails.productType);
                                                                        }
                                                                    }
                                                                    // This key is always set on this path. Without
                                                                    // offerTokensSupported the request stops with
                                                                    // failure 21.
                                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                                    // Each optional list is added only when it has
                                                                    // entries, so a product without a sku token or doc
                                                                    // id sends just the offer-token list.
                                                                    if (!skuTokens.isEmpty()) {
                                                                        bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                                    }
                                                                    if (!docIds.isEmpty()) {
                                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                                    }
                                                                    // With the single product here additionalSkus is
                                                                    // empty, and both additional keys are left out
                                                                    // together.
                                                                    if (!additionalSkus.isEmpty()) {
                                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                                    }
                                                                }
                                                                // Only the product-details path adds this key.
                                                                // Clients lacking offer-token support give up here
                                                                // before anything is sent.
                                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                                        && !client.offerTokensSupported) {
                                                                    failure = BillingResults.offerTokenUnsupported;
                                                                    failureCode = 21;
                                                                    break launch;
                                                                }
                                                                int hasSkuPackage;
                                                                // hasSkuPackage feeds the API version choice below.
                                                                if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                                                                    // The package name is read from the first product's
                                                                    // JSON a second time; hasSkuPackage records whether
                                                                    // it was written.
                                                                    bundle.putString("skuPackageName",
                                                                            firstProduct.productDetails.json.optString("packageName"));
                                                                    hasSkuPackage = 1;
                                                                } else {
                                                                    hasSkuPackage = 0;
                                                                }
                                                                if (!TextUtils.isEmpty(null)) {
                                                                    bundle.putString("accountName", null);
                                                                }
                                                                // A PROXY_PACKAGE extra on the launching activity's
                                                                // intent is forwarded with that package's version
                                                                // name. An uninstalled package is recorded as text
                                                                // rather than failing.
                                                                Intent intent = launchingActivity.getIntent();
                                                                // A null intent is only logged; the request goes on
                                                                // without any proxy keys.
                                                                if (intent == null) {
                                                                    zzb.zzk("BillingClient", "Activity's intent is null.");
                                                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                                    bundle.putString("proxyPackage", proxyPackage);
                                                                    try {
                                                                        bundle.putString("proxyPackageVersion",
                                                                                client.applicationContext.getPackageManager()
                                                                                .getPackageInfo(proxyPackage, 0).versionName);
                                                                    } catch (PackageManager.NameNotFoundException e) {
                                                                        bundle.putString("proxyPackageVersion", "package not found");
                                                                    }
                                                                }
                                                                // Buy-intent API version depends on the features the client supports
                                                                int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                                                        : client.packageNameSupported && hasSkuPackage != 0 ? 15
                                                                        : client.pendingPurchasesEnabled ? 9 : 6;
                                                                // For example, a client with productDetailsSupported
                                                                // and the single product here always asks for
                                                                // version 17. The event code 78 marks this path in
                                                                // failure logs.
                                                                future = client.executeAsync(new GetBuyIntentExtraParamsTask(client, apiVersion, productId,
                                                                        productType, flowParams, bundle), 5000L, null, client.uiThreadHandler);
                                                                // The extra-params task receives the version,
                                                                // product id and type, the flow params and the
                                                                // bundle; its 5000 ms argument matches the wait on
                                                                // the future below.
                                                                failureEventCode = 78;
                                                            } else {
                                                                // Any extra field would already have ended the
                                                                // request with code 18, so this path needs only the
                                                                // product id and type.
                                                                launchingActivity = billingActivity;
                                                                // The plain path uses event code 80 in failure logs.
                                                                future = client.executeAsync(new GetBuyIntentTask(client, productId, productType, 2),
                                                                        5000L, null, client.uiThreadHandler);
                                                                // failureEventCode is used only when a non-zero
                                                                // response code comes with a null response bundle.
                                                                failureEventCode = 80;
                                                            }
                                                            // This get blocks the click's thread, which is the
                                                            // main thread, for up to 5000 ms.
                                                            try {
                                                                // A null future is reported as a disconnect with
                                                                // event code 25.
                                                                if (future == null) {
                                                                    BillingResult disconnected = BillingResults.serviceDisconnected;
                                                                    client.logEvent(BillingLogEvents.failure(25, 2, disconnected));
                                                                    client.notifyPurchasesUpdated(disconnected);
                                                                    break purchase;
                                                                }
                                                                // An exception thrown by the task comes out of get
                                                                // wrapped in ExecutionException and is caught by the
                                                                // general handler below, which reports code 5.
                                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                                // responseCode decides between the failure report
                                                                // and the launch; debugMessage is used only in the
                                                                // failure result.
                                                                int responseCode = zzb.zzb(response, "BillingClient");
                                                                String debugMessage = zzb.zzg(response, "BillingClient");
                                                                // A non-zero code means no buy intent. The event
                                                                // code is 23 when a response bundle exists, and
                                                                // otherwise the path's code.
                                                                if (responseCode != 0) {
                                                                    zzb.zzk("BillingClient",
                                                                            "Unable to buy item, Error response code: " + responseCode);
                                                                    // The store's code and message are kept together, so
                                                                    // the notified result carries the store's own
                                                                    // reason.
                                                                    BillingResult result = BillingResults.of(responseCode, debugMessage);
                                                                    client.logEvent(BillingLogEvents.failure(response != null ? 23 : failureEventCode, 2, result));
                                                                    client.notifyPurchasesUpdated(result);
                                                                    break purchase;
                                                                }
                                                                // The store's PendingIntent is handed to
                                                                // ProxyBillingActivity as the BUY_INTENT extra and
                                                                // launched from the billing screen.
                                                                Intent buyIntent = new Intent(launchingActivity, ProxyBillingActivity.class);
                                                                buyIntent.putExtra("BUY_INTENT",
                                                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                                // Starting the proxy activity is the last step on
                                                                // success; nothing more is logged or notified here.
                                                                launchingActivity.startActivity(buyIntent);
                                                            } catch (TimeoutException | CancellationException e) {
                                                                // TimeoutException comes from the 5000 ms wait
                                                                // running out and CancellationException from a
                                                                // cancelled future; both map to the timeout result
                                                                // with code 4.
                                                                zzb.zzl("BillingClient",
                                                                        "Time out while launching billing flow. Try to reconnect", e);
                                                                failure = BillingResults.serviceTimeout;
                                                                failureCode = 4;
                                                                break launch;
                                                            } catch (Exception e) {
                                                                // Any other exception, including one the task threw,
                                                                // maps to the disconnected result with code 5.
                                                                zzb.zzl("BillingClient",
                                                                        "Exception while launching billing flow. Try to reconnect", e);
                                                                failure = BillingResults.serviceDisconnected;
                                                                failureCode = 5;
                                                                break launch;
                                                            }
                                                            BillingResult okResult = BillingResults.ok;
                                                            // Success leaves the block without logging or
                                                            // notifying; only failures are reported by this
                                                            // method.
                                                            break purchase;
                                                        }
                                                        // Reached when the product list is non-empty and the
                                                        // client lacks productDetailsSupported; code 20 is
                                                        // then set for the shared report.
                                                        zzb.zzk("BillingClient",
                                                                "Current client doesn't support purchases with ProductDetails.");
                                                        errorResult = BillingResults.productDetailsUnsupported;
                                                        errorCode = 20;
                                                    }
                                                    // Shared reporting for the multi-item (19) and
                                                    // product-details (20) failures.
                                                    event = BillingLogEvents.failure(errorCode, 2, errorResult);
                                                    // The event is logged before notifyPurchasesUpdated,
                                                    // the same order as on every other failure path
                                                    // here.
                                                    client.logEvent(event);
                                                    client.notifyPurchasesUpdated(errorResult);
                                                    break purchase;
                                                }
                                                // Reached only through break launch: offer tokens
                                                // unsupported (21), timeout (4), or another
                                                // exception (5).
                                                client.logEvent(BillingLogEvents.failure(failureCode, 2, failure));
                                                client.notifyPurchasesUpdated(failure);
                                            }
                                        } else {
                                            // Example: a subs product on a client without
                                            // subscription support ends here with code 9, after
                                            // the listener and readiness checks have passed and
                                            // before any request is sent.
                                            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                                            errorResult = BillingResults.subscriptionsUnsupported;
                                            event = BillingLogEvents.failure(9, 2, errorResult);
                                            client.logEvent(event);
                                            client.notifyPurchasesUpdated(errorResult);
                                        }
                                    }
                                } else {
                                    // No listener is registered, so the missing-listener result is
                                    // only logged.
                                    client.logEvent(BillingLogEvents.failure(12, 2, BillingResults.listenerMissing));
                                }
                            }
                        }
    }
}
