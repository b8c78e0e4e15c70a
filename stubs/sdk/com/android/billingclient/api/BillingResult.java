// Stand-in for the Google Play Billing Library class BillingResult: the response code of a billing call (0 = OK, 1 = USER_CANCELED).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
