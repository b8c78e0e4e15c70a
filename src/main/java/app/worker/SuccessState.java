/*
 * Stateless AppUtils subclass; its shared instance is FutureStates.SUCCESS.
 */
package app.worker;

import app.compose2.AppUtils;

public final class SuccessState extends AppUtils {
  @Override
  public final String toString() {
    return "SUCCESS";
  }
}
