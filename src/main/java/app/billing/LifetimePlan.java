/*
 * Defines the single lifetime purchase plan, shared through the static lifetime field, whose sku
 * is the product id used to find its ProductDetails.
 */
package app.billing;

public final class LifetimePlan extends SubscriptionPlan {
    public static final LifetimePlan lifetime;

    static {
        LifetimePlan lifetimePlan = new LifetimePlan("animewallpapersforever");
        lifetime = lifetimePlan;
    }

    /**
     * Any two LifetimePlan objects are equal, which keeps equals consistent with the constant
     * hashCode below.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LifetimePlan)) {
            return false;
        }
        LifetimePlan lifetimePlan = (LifetimePlan) object;
        return true;
    }

    public final int hashCode() {
        return 870120665;
    }

    public final String toString() {
        return "LifeTime";
    }

    public LifetimePlan(String string2) {
        super(string2);
    }
}
