/*
 * Defines the single yearly subscription plan, shared through the static yearly field, whose sku
 * is the product id used to find its ProductDetails.
 */
package app.billing;

public final class YearlyPlan extends SubscriptionPlan {
    public static final YearlyPlan yearly;

    static {
        YearlyPlan yearlyPlan = new YearlyPlan("animewallpapersyearly");
        yearly = yearlyPlan;
    }

    /**
     * Any two YearlyPlan objects are equal, which keeps equals consistent with the constant
     * hashCode below.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof YearlyPlan)) {
            return false;
        }
        YearlyPlan yearlyPlan = (YearlyPlan) object;
        return true;
    }

    public final int hashCode() {
        return 186014586;
    }

    public final String toString() {
        return "Yearly";
    }

    public YearlyPlan(String string2) {
        super(string2);
    }
}
