// Stand-in for the Google Play Billing Library class BillingClient: connects at once, offers each product asked for at a fixed price, owns no purchase, and every purchase flow ends unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    /**
     * The purchases the account owns, by product type ("subs", "inapp"). Nothing in the app fills
     * it, so the app stays unpaid; only test code may add a purchase here to make it paid.
     */
    public static final Map<String, List<Purchase>> ownedPurchases = new ConcurrentHashMap<>();

    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Ready at once: the listener hears OK on the main thread, after the caller has returned. */
    public void startConnection(BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(OK));
        });
    }

    /**
     * The flow opens (OK) and then ends, on the main thread: unpaid (USER_CANCELED, no purchases)
     * unless test code has put a purchase of the product into {@link #ownedPurchases}.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (List<Purchase> purchases : ownedPurchases.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(params.productId)) {
                    bought.add(purchase);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bought.isEmpty()) {
                purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
            } else {
                purchasesListener.onPurchasesUpdated(new BillingResult(OK), bought);
            }
        });
        return new BillingResult(OK);
    }

    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        return details;
    }

    List<Purchase> purchases(String productType) {
        return new ArrayList<>(ownedPurchases.getOrDefault(productType, List.of()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
