/*
 * Chains animations on the billing screen: when the listened animation ends, the stored $animation
 * is started on the binding's animatedView, while start and repeat events are ignored.
 */
package app.billing;

import android.view.animation.Animation;

import com.solvevio.live.wallpaper4k.core.billing.BillingActivity;

public final class StartNextAnimationListener implements Animation.AnimationListener {
    public final Animation $animation;
    public final BillingActivity this$0;

    public StartNextAnimationListener(BillingActivity activityBilling, Animation animation) {
        this.$animation = animation;
        this.this$0 = activityBilling;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs on every end event, so $animation is restarted each time the listened animation
        // finishes.
        this.this$0.getBinding().animatedView.startAnimation(this.$animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
