/*
 * Singleton AppUtils subclass, reached through INSTANCE, with no fields or methods of its own.
 */
package app.worker;

import app.compose2.AppUtils;

public final class CancelledFuture extends AppUtils {
  public static final CancelledFuture INSTANCE = new CancelledFuture();
}
