/*
 * Builds one shared ComposableLambda around PreviewContent.INSTANCE when the class initializes, so
 * callers reuse previewLambda instead of allocating their own.
 */
package app.category.detail;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

public abstract class ComposableSingletons {
   public static final ComposableLambda previewLambda;

   static {
      PreviewContent content = PreviewContent.INSTANCE;
      Object sentinel = ComposableLambdaKt.sentinel;
      previewLambda = new ComposableLambda(content, -12042748, false);
   }
}
