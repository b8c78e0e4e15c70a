/*
 * Holds the views of the billing layout for the code that binds it. Fourteen views, counting the
 * root, come in ready-made through the constructor. The constructor looks up eight more under the
 * root by id. getRoot returns the root layout that holds them all.
 */
package com.solvevio.live.wallpaper4k.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvevio.live.wallpaper4k.R;

/**
 * View binding of layout activity_billing: the views ActivityBillingBindingInflater looks up, and
 * those of the title, close, plan options and continue controls the premium screen binds.
 */
public final class ActivityBillingBinding implements ViewBinding {
    /**
     * getRoot returns this view; every id lookup below searches under it.
     */
    private final LinearLayout rootView;
    public final AppCompatImageView ivBack;
    public final ImageView ivYearlyCheck;
    public final ImageView ivLifetimeCheck;
    public final ImageView ivMonthlyCheck;
    public final TextView tvYearlyPrice;
    public final AppCompatButton btnUnlockAnimePaper;
    public final TextView tvLifetimeLabel;
    public final TextView tvLifetimePrice;
    public final TextView tvMonthlyPrice;
    public final TextView tvRestore;
    public final ConstraintLayout clYearlyPlan;
    public final ConstraintLayout clLifetimePlan;
    public final ConstraintLayout clMonthlyPlan;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final FrameLayout ivClose;
    public final FrameLayout firstOption;
    public final FrameLayout secondOption;
    public final FrameLayout thirdOption;
    public final FrameLayout btnContinue;
    public final View animatedView;

    /**
     * These parameters are stored as given, so the caller must already have found each view in the
     * inflated layout.
     */
    public ActivityBillingBinding(LinearLayout rootView, AppCompatImageView ivBack, ImageView ivYearlyCheck,
            ImageView ivLifetimeCheck, ImageView ivMonthlyCheck, TextView tvYearlyPrice,
            AppCompatButton btnUnlockAnimePaper, TextView tvLifetimeLabel, TextView tvLifetimePrice,
            TextView tvMonthlyPrice, TextView tvRestore, ConstraintLayout clYearlyPlan,
            ConstraintLayout clLifetimePlan, ConstraintLayout clMonthlyPlan) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivYearlyCheck = ivYearlyCheck;
        this.ivLifetimeCheck = ivLifetimeCheck;
        this.ivMonthlyCheck = ivMonthlyCheck;
        this.tvYearlyPrice = tvYearlyPrice;
        this.btnUnlockAnimePaper = btnUnlockAnimePaper;
        this.tvLifetimeLabel = tvLifetimeLabel;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvRestore = tvRestore;
        this.clYearlyPlan = clYearlyPlan;
        this.clLifetimePlan = clLifetimePlan;
        this.clMonthlyPlan = clMonthlyPlan;
        // findViewById returns null when the root holds no view with the id, so any of these eight
        // fields can be null. A view of another type raises ClassCastException here. The lookups
        // run once, so views added later are not seen.
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvDescription = rootView.findViewById(R.id.tvDescription);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.firstOption = rootView.findViewById(R.id.firstOption);
        this.secondOption = rootView.findViewById(R.id.secondOption);
        this.thirdOption = rootView.findViewById(R.id.thirdOption);
        this.btnContinue = rootView.findViewById(R.id.btnContinue);
        this.animatedView = rootView.findViewById(R.id.animatedView);
    }

    /**
     * The layout's root view, as ViewBinding requires.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
