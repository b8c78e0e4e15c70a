package app.sidesheet;

import android.view.View;

/**
 * Callback for monitoring events of a side sheet.
 */
public interface SideSheetListener {
  /**
   * Called when the sheet changes its state.
   *
   * @param bottomSheet The sheet view.
   * @param newState The new state.
   */
  void onStateChanged(View bottomSheet, int newState);

  /**
   * Called as the sheet slides.
   *
   * @param bottomSheet The sheet view.
   * @param slideOffset The new offset of this sheet within its range.
   */
  void onSlide(View bottomSheet, float slideOffset);
}
