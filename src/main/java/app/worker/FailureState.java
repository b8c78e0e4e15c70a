/*
 * AppUtils subclass that keeps a Throwable and prints its message.
 */
package app.worker;

import app.compose2.AppUtils;

/** Failed state carrying its cause. */
public final class FailureState extends AppUtils {
  public final Throwable cause;

  public FailureState(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public final String toString() {
    // A cause with message timeout prints FAILURE (timeout); a null message prints as FAILURE
    // (null).
    return "FAILURE (" + cause.getMessage() + ")";
  }
}
