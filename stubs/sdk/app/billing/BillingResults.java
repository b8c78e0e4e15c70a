// Stand-in for the Play Billing library's fixed billing results, under the name the app's merged connection code gives it.
package app.billing;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult ERROR = new BillingResult(6, "");
}
