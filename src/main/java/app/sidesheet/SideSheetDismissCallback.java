/*
 * Cancels a SideSheetDialog when the sheet reports state 5 to this SideSheetCallback; slide events
 * are received and ignored.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetCallback;
import com.google.android.material.sidesheet.SideSheetDialog;

/**
 * Cancels the dialog once the sheet reports state 5.
 */
public final class SideSheetDismissCallback extends SideSheetCallback {
  public final SideSheetDialog dialog;


  public SideSheetDismissCallback(SideSheetDialog dialog) {

    this.dialog = dialog;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    // Every other state, including repeated reports, leaves the dialog open.
    if (newState == 5) {
      this.dialog.cancel();
    }

  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
  }
}
