/*
 * Stateless AppUtils subclass; its shared instance is FutureStates.IN_PROGRESS.
 */
package app.worker;

import app.compose2.AppUtils;

public final class InProgressState extends AppUtils {
  @Override
  public final String toString() {
    return "IN_PROGRESS";
  }
}
