/*
 * Inflates the billing screen layout and builds its view binding by looking up each child view by
 * ID. A single invoke call does everything: it inflates the root detached, resolves every required
 * child, then hands the root and the views it keeps to the ActivityBillingBinding constructor. Any
 * absent ID aborts with a NullPointerException naming the resource, so the layout file and this
 * lookup list must be kept in step whenever either changes.
 */
package app.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.databinding.ActivityBillingBinding

/**
 * As a function object from LayoutInflater to binding, it can be passed wherever a binding factory
 * of that shape is expected; it holds no state, so one instance serves every call.
 */
object ActivityBillingBindingInflater : (LayoutInflater) -> ActivityBillingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBillingBinding {
        // Inflating with no parent and attachToRoot false returns the layout's own root view,
        // unattached; the caller must set it as content itself, and the root's layout_ attributes
        // are not resolved against any parent.
        val root = inflater.inflate(
            R.layout.activity_billing,
            null as ViewGroup?,
            false,
        )

        // Each lookup searches the inflated tree for the ID and throws at once when it is absent,
        // so the first missing view stops inflation and later views are never checked; the message
        // uses the resource entry name rather than the raw integer ID.
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivBack),
            )
        val ivYearlyCheck = ViewBindings.findChildViewById<ImageView>(root, R.id.ivYearlyCheck)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivYearlyCheck),
            )
        val ivLifetimeCheck = ViewBindings.findChildViewById<ImageView>(root, R.id.ivLifetimeCheck)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivLifetimeCheck),
            )
        val ivMonthlyCheck = ViewBindings.findChildViewById<ImageView>(root, R.id.ivMonthlyCheck)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivMonthlyCheck),
            )
        // This label, like the other unassigned lookups below, is only checked for presence: its
        // result is dropped and the binding exposes no field for it, yet removing it from the
        // layout still makes inflation fail.
        ViewBindings.findChildViewById<TextView>(root, R.id.tvYearlyLabel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvYearlyLabel),
            )
        val tvYearlyPrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvYearlyPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvYearlyPrice),
            )
        ViewBindings.findChildViewById<TextView>(root, R.id.tvSave50)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvSave50),
            )
        ViewBindings.findChildViewById<TextView>(root, R.id.tvYearlyFullPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvYearlyFullPrice),
            )
        val btnUnlockAnimePaper = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnUnlockAnimePaper)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btnUnlockAnimePaper),
            )
        val tvLifetimeLabel = ViewBindings.findChildViewById<TextView>(root, R.id.tvLifetimeLabel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvLifetimeLabel),
            )
        ViewBindings.findChildViewById<TextView>(root, R.id.tvLifetimeDescription)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvLifetimeDescription),
            )
        val tvLifetimePrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvLifetimePrice)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvLifetimePrice),
            )
        ViewBindings.findChildViewById<TextView>(root, R.id.tvMonthlyLabel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvMonthlyLabel),
            )
        val tvMonthlyPrice = ViewBindings.findChildViewById<TextView>(root, R.id.tvMonthlyPrice)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvMonthlyPrice),
            )
        val tvRestore = ViewBindings.findChildViewById<TextView>(root, R.id.tvRestore)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvRestore),
            )
        val clYearlyPlan = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clYearlyPlan)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.clYearlyPlan),
            )
        val clLifetimePlan = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLifetimePlan)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.clLifetimePlan),
            )
        val clMonthlyPlan = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clMonthlyPlan)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.clMonthlyPlan),
            )

        // The root is cast to LinearLayout, so changing the layout's top element to another type
        // throws ClassCastException here; arguments are positional and must follow the
        // constructor's parameter order, since several share a type and a swap would still
        // compile.
        return ActivityBillingBinding(
            root as LinearLayout,
            ivBack,
            ivYearlyCheck,
            ivLifetimeCheck,
            ivMonthlyCheck,
            tvYearlyPrice,
            btnUnlockAnimePaper,
            tvLifetimeLabel,
            tvLifetimePrice,
            tvMonthlyPrice,
            tvRestore,
            clYearlyPlan,
            clLifetimePlan,
            clMonthlyPlan,
        )
    }
}
