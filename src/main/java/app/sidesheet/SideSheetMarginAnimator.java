/*
 * Animates a sheet margin from startMargin down to 0 as a ValueAnimator update listener. On every
 * frame, the drag policy's mode chooses the left margin for mode 0 or the right margin otherwise.
 * The view is then asked to lay out again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final SideSheetBehavior behavior;
  public final ViewGroup.MarginLayoutParams layoutParams;
  public final int startMargin;
  public final View view;

  public SideSheetMarginAnimator(
      SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int startMargin, View child) {
    this.behavior = behavior;
    this.layoutParams = layoutParams;
    this.startMargin = startMargin;
    this.view = child;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    SideSheetDragPolicy dragPolicy = this.behavior.J;
    float fraction = animation.getAnimatedFraction();
    // AnimationUtils.lerp rounds the interpolated value, so startMargin=120 at fraction 0.25 gives
    // 90, and fraction 1 gives 0.
    int margin = AnimationUtils.lerp(this.startMargin, 0, fraction);
    int layoutParams = dragPolicy.mode;
          ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;

        switch (layoutParams) {
            case 0:
              marginLayoutParams.leftMargin = margin;
            break;
            default:
              marginLayoutParams.rightMargin = (int) margin;
            break;
        }

    // The margin field alone does not move anything, so requestLayout makes the new value take
    // effect on this frame.
    this.view.requestLayout();
  }
}
