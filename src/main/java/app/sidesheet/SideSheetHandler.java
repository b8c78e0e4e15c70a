package app.sidesheet;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * A side sheet whose state can be read and set and to which {@link SideSheetListener}s can be added.
 */
public interface SideSheetHandler extends MaterialBackHandler {
  int getState();

  void setState(int state);

  /**
   * Listeners receive onStateChanged and onSlide for this sheet.
   */
  void addCallback(SideSheetListener listener);
}
