/*
 * Represents the vertical line x = xIntercept, which has no single y for a given x. For that
 * reason slope and transform throw IllegalStateException, and callers must check isVertical first.
 * Its inverse is the horizontal LinearFunction(0, xIntercept), built once and cached with this
 * object stored as that function's inverse.
 */
package app.math.transform;

import com.google.common.math.LinearTransformation;

public final class VerticalTransformation extends LinearTransformation {
   public LinearTransformation inverseCache;
   public final double xIntercept;

   public VerticalTransformation(double xIntercept) {
      this.xIntercept = xIntercept;
      this.inverseCache = null;
   }

   public VerticalTransformation(double xIntercept, LinearTransformation inverseCache) {
      this.xIntercept = xIntercept;
      this.inverseCache = inverseCache;
   }

   @Override
   public final LinearTransformation inverse() {
      LinearTransformation cached = this.inverseCache;
      LinearTransformation result = cached;
      if (cached == null) {
         // For example, x = 3 inverts to y = 0 * x + 3, and calling inverse on that function
         // returns this object through its cache.
         result = new LinearFunction(0.0D, this.xIntercept, this);
         this.inverseCache = result;
      }

      return result;
   }

   @Override
   public final boolean isHorizontal() {
      return false;
   }

   @Override
   public final boolean isVertical() {
      return true;
   }

   @Override
   public final double slope() {
      throw new IllegalStateException();
   }

   @Override
   public final String toString() {
      return String.format("x = %g", Double.valueOf(this.xIntercept));
   }

   @Override
   public final double transform(double x) {
      throw new IllegalStateException();
   }
}
