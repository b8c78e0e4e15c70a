// Stand-in for the Play Billing library's logging codes, under the name the app's merged connection code gives it.
package app.billing;

public final class BillingCodes {
    public static final int DEFAULT_CODE = 0;

    public static Object event(int type) {
        return type;
    }
}
