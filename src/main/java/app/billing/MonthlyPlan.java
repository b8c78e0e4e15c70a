/*
 * Defines the single monthly subscription plan, shared through the static monthly field, whose sku
 * is the product id used to find its ProductDetails.
 */
package app.billing;

public final class MonthlyPlan extends SubscriptionPlan {
    public static final MonthlyPlan monthly;

    static {
        MonthlyPlan monthlyPlan = new MonthlyPlan("animewallpapersmonthly");
        monthly = monthlyPlan;
    }

    /**
     * Any two MonthlyPlan objects are equal, which keeps equals consistent with the constant
     * hashCode below.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MonthlyPlan)) {
            return false;
        }
        MonthlyPlan monthlyPlan = (MonthlyPlan) object;
        return true;
    }

    public final int hashCode() {
        return -290271971;
    }

    public final String toString() {
        return "Monthly";
    }

    public MonthlyPlan(String string2) {
        super(string2);
    }
}
