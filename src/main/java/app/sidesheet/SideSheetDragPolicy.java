/*
 * Holds the mode-dependent geometry for a SideSheetBehavior. Mode 0 and every other mode compute
 * mirrored values from the behavior's V, W, X and Y fields. SideSheetDragCallback calls it for the
 * drag range, slide offset and release tests, and SideSheetMarginAnimator reads mode to pick which
 * margin to animate.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragPolicy extends r4.g_2 {
  public final int mode;
  public final SideSheetBehavior<?> behavior;

  public SideSheetDragPolicy(SideSheetBehavior<?> behavior, int mode) {
    this.mode = mode;
    this.behavior = behavior;
  }

  /**
   * Calculates the slide offset of the sheet for the given left position.
   */
  public final float calculateSlideOffset(int left) {
    // The offset is the fraction of the way from the minimum to the maximum drag position. For
    // mode 0 with V=300, Y=0 and X=0, the minimum is -300 and the maximum is 0, so left=-150 gives
    // 0.5. If the two positions are equal, the float division yields infinity or NaN.
    switch (this.mode) {
      case 0:
        {
          float minDragPosition = getMinDragPosition();

          return (left - minDragPosition) / (getMaxDragPosition() - minDragPosition);
        }
      default:
        {
          float minDragPosition = this.getMinDragPosition();
          return (minDragPosition - left) / (minDragPosition - this.getMaxDragPosition());
        }
    }
  }

  public final int getMaxDragPosition() {
    SideSheetBehavior<?> sheetBehavior;
    switch (this.mode) {
      case 0:
        sheetBehavior = this.behavior;
        // Math.max keeps the maximum at zero or above.
        return Math.max(0, sheetBehavior.X + sheetBehavior.Y);
      default:
        sheetBehavior = this.behavior;
        // Other modes subtract V and Y from the minimum, which is W, and floor the result at 0.
        // For example, W=1080, V=300 and Y=0 give 780.
        return Math.max(0, this.getMinDragPosition() - sheetBehavior.V - sheetBehavior.Y);
    }
  }

  public final int getMinDragPosition() {
    SideSheetBehavior<?> sheetBehavior;
    switch (this.mode) {
      case 0:
        sheetBehavior = this.behavior;
        return -sheetBehavior.V - sheetBehavior.Y;
      default:
        sheetBehavior = this.behavior;
        // For modes other than 0, the minimum drag position is simply the behavior's W field.
        return sheetBehavior.W;
    }
  }

  public final boolean isSwipingTowardHide(float xVelocity) {
    boolean result = false;
    switch (this.mode) {
      case 0:
        // Only the velocity's sign matters, and mode 0 treats positive velocity as the hide
        // direction while other modes treat negative velocity that way. A zero velocity gives
        // false in both modes.
        if (xVelocity > (float) 0) {
          result = true;
        }
        return result;
      default:
        if (xVelocity < (float) 0) {
          result = true;
        }
        return result;
    }
  }

  public final boolean isPastHalfway(View child) {
    boolean result = false;
    switch (mode) {
      case 0:
        // Mode 0 compares the child's right edge with half of max minus min, while other modes
        // compare the left edge with half of max plus min. Both use integer division.
        if (child.getRight() < (getMaxDragPosition() - getMinDragPosition()) / 2) {
          result = true;
        }
        return result;
      default:
        if (child.getLeft() > (getMaxDragPosition() + getMinDragPosition()) / 2) {
          result = true;
        }
        return result;
    }
  }

  public final boolean isFlingFast(float xVelocity, float yVelocity) {
    boolean result = false;
    SideSheetBehavior<?> sheetBehavior;
    switch (this.mode) {
      case 0:
        // Both modes apply the same test: horizontal speed must exceed vertical speed and also
        // exceed 500 in magnitude.
        if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
          sheetBehavior = this.behavior;
          sheetBehavior.getClass();
          if (Math.abs(xVelocity) > (float) 500) {
            result = true;
          }
        }
        return result;
      default:
        if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
          sheetBehavior = this.behavior;
          sheetBehavior.getClass();
          if (Math.abs(xVelocity) > (float) 500) {
            result = true;
          }
        }
        return result;
    }
  }

  public final boolean isDraggedPastThreshold(float xVelocity, View child) {
    boolean result = false;
    SideSheetBehavior<?> sheetBehavior;
    float newPosition;
    switch (this.mode) {
      case 0:
        newPosition = (float) child.getLeft();
        sheetBehavior = this.behavior;
        // The projected value is the edge plus hideFriction times velocity, and its magnitude must
        // exceed 0.5. Mode 0 uses the left edge and other modes use the right edge.
        if (Math.abs(newPosition + sheetBehavior.getHideFriction() * xVelocity) > 0.5F) {
          result = true;
        }
        return result;
      default:
        newPosition = (float) child.getRight();
        sheetBehavior = this.behavior;
        if (Math.abs(newPosition + sheetBehavior.getHideFriction() * xVelocity) > 0.5F) {
          result = true;
        }
        return result;
    }
  }
}
