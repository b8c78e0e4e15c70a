/*
 * Drives a SideSheetBehavior through the j7.f_2 callback methods. It reads the behavior's fields
 * and its SideSheetDragPolicy J, whose mode switches between two mirrored layouts. Together they
 * decide whether a view may be captured, the horizontal range, the sibling margins, the slide
 * offsets sent to listeners and the state the sheet settles to after release.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Set;

public final class SideSheetDragCallback extends j7.f_2 {
  public final SideSheetBehavior<?> behavior;

  public SideSheetDragCallback(SideSheetBehavior<?> behavior) {
      this.behavior = behavior;
    }

    @Override
    public boolean F1(View child, int pointerId) {
      // Capture is refused while behavior.Q equals 1, and also when reference Z is null, has been
      // cleared or holds a view other than child; every other case returns true.
      boolean captured = true;
      if (this.behavior.Q == 1) {
        captured = false;
      } else {
          Reference viewRef = this.behavior.Z;
          if (viewRef == null || viewRef.get() != child) {
            captured = false;
          }
      }

      return captured;
    }

    @Override
    public int M0(View child) {
        SideSheetBehavior<?> sheetBehavior = this.behavior;
      // Result is the sum of the behavior's V and Y fields, independent of child.
      return sheetBehavior.V + sheetBehavior.Y;
    }

    @Override
    public int R(View child, int left) {
        // Bounds depend on the policy mode: mode 0 uses -V as the lower bound and Y as the upper
        // bound, while other modes use getMaxDragPosition() as the lower bound and W as the upper
        // bound.
        SideSheetDragPolicy minDragPositionPolicy = this.behavior.J;
        int minXPosition;

        switch (minDragPositionPolicy.mode) {
            case 0:
                minXPosition = -minDragPositionPolicy.behavior.V;
                break;
            default:
                minXPosition = minDragPositionPolicy.getMaxDragPosition();
                break;
        }

        SideSheetDragPolicy maxDragPositionPolicy = behavior.J;
        int maxXPosition;

        switch (maxDragPositionPolicy.mode) {
            case 0:
                maxXPosition = maxDragPositionPolicy.behavior.Y;
                break;
            default:
                maxXPosition = maxDragPositionPolicy.behavior.W;
                break;
        }

        return j7.f_2.Q(left, minXPosition, maxXPosition);
    }

    @Override
    public int S(View child, int top) {
      // Returns the child's current top unchanged, so a vertical drag cannot move the sheet.
      return child.getTop();
    }

    @Override
    public void l1(int state) {
        // Only state 1 has an effect here, and only while the behavior's P flag is true, in which
        // case a(1) is called on the behavior.
        if (state == 1) {
            SideSheetBehavior<?> sheetBehavior = this.behavior;
          if (sheetBehavior.P) {
            sheetBehavior.a(1);
          }
        }
    }

    @Override
    public void m1(View changedView, int left, int top) {
        SideSheetBehavior<?> sheetBehavior = this.behavior;
      // The coplanar sibling's margin follows the sheet edge. In mode 0, leftMargin becomes the
      // sheet's right edge when its left is at or below W. Otherwise rightMargin becomes W minus
      // the left, so W=1080 and left=780 give 300. setLayoutParams reapplies the params.
      View coplanarSiblingView = sheetBehavior.getCoplanarSiblingView();
        if (coplanarSiblingView != null) {
          ViewGroup.MarginLayoutParams params =
              (ViewGroup.MarginLayoutParams) coplanarSiblingView.getLayoutParams();

          if (params != null) {
            SideSheetDragPolicy dragPolicy = sheetBehavior.J;
            int viewLeft = changedView.getLeft();
            int viewRight = changedView.getRight();
            SideSheetBehavior<?> policyBehavior = dragPolicy.behavior;

              switch (dragPolicy.mode) {
                  case 0:
                      if (viewLeft <= policyBehavior.W) {
                          params.leftMargin = viewRight;
                      }
                      break;
                  default:
                      {
                          int parentWidth = policyBehavior.W;
                          if (viewLeft <= parentWidth) {
                              params.rightMargin = parentWidth - viewLeft;
                          }
                          break;
                      }
              }
            coplanarSiblingView.setLayoutParams(params);
          }
        }

        // Slide offset is computed only when listeners exist, and it comes from the left argument
        // rather than from the view's own left.
        Set listeners = this.behavior.f0;
      if (!listeners.isEmpty()) {

        float slideOffset = this.behavior.J.calculateSlideOffset(left);

        for (SideSheetListener listener : (Set<SideSheetListener>) listeners) {
          listener.onSlide(changedView, slideOffset);
        }
      }

    }

  /**
   * Determines the state the sheet settles to after the view is released.
   */
  @Override
  public void n1(View child, float xVelocity, float yVelocity) {
      SideSheetDragPolicy dragPolicy;
      int targetState;
      // Checks run in order: a swipe toward hide gives 3. Past the threshold, a fast fling or a
      // position past halfway gives 5 and anything else gives 3. A nonzero, mostly horizontal
      // velocity gives 5. Otherwise the nearer target wins, so left=100, expanded offset 0 and
      // minimum -400 compare 100 with 500 and give 3.
      if (this.behavior.J.isSwipingTowardHide(xVelocity)) {
          targetState = 3;
      } else {
          dragPolicy = this.behavior.J;
        if (dragPolicy.isDraggedPastThreshold(xVelocity, child)) {
            if (this.behavior.J.isFlingFast(xVelocity, yVelocity) || this.behavior.J.isPastHalfway(child)) {
              targetState = 5;
            } else {
              targetState = 3;
            }
        } else if (xVelocity != 0.0F && Math.abs(xVelocity) > Math.abs(yVelocity)) {
          targetState = 5;
        } else {
            int currentPosition = child.getLeft();
          if (Math.abs(currentPosition - this.behavior.getExpandedOffset()) < Math.abs(currentPosition - this.behavior.J.getMinDragPosition())) {
            targetState = 3;
          } else {
            targetState = 5;
          }
        }
      }

        SideSheetBehavior<?> sheetBehavior = this.behavior;
      boolean skipAnimation;
      // The behavior alone decides whether c should jump to targetState without a smooth
      // animation.
      if (this.behavior.shouldSkipSmoothAnimation()) {
          skipAnimation = true;
      } else {
          skipAnimation = false;
      }

      sheetBehavior.c(child, targetState, skipAnimation);
    }

}
