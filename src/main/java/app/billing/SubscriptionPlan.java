/*
 * Base for the plan objects; sku is the product id matched against loaded ProductDetails.
 */
package app.billing;

public abstract class SubscriptionPlan {
    public final String sku;

    public SubscriptionPlan(String string2) {
        this.sku = string2;
    }
}
