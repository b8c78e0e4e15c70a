/*
 * Represents the line y = scale * x + offset as a Guava LinearTransformation. Its inverse is built
 * on first use: a LinearFunction when the slope is non-zero, or a VerticalTransformation when the
 * slope is zero. The result is cached in both directions.
 */
package app.math.transform;

import com.google.common.math.LinearTransformation;

public final class LinearFunction extends LinearTransformation {
   public final double scale;
   /**
    * Holds the inverse once it has been computed. The inverse receives this object as its own
    * cache, so inverse().inverse() returns this same instance.
    */
   public LinearTransformation inverseCache;
   public final double offset;

   public LinearFunction(double scale, double offset) {
      this.scale = scale;
      this.offset = offset;
      this.inverseCache = null;
   }

   public LinearFunction(double scale, double offset, LinearTransformation inverseCache) {
      this.scale = scale;
      this.offset = offset;
      this.inverseCache = inverseCache;
   }

   @Override
   public final LinearTransformation inverse() {
      LinearTransformation cached = this.inverseCache;
      LinearTransformation result = cached;
      if (cached == null) {
         if (this.scale != 0.0) {
            // Solving y = scale * x + offset for x gives slope 1/scale and intercept
            // -offset/scale. For y = 2x + 4 the inverse is y = 0.5x - 2, and 2*3+4 = 10 maps back
            // to 0.5*10-2 = 3.
            result = new LinearFunction(1.0D / this.scale, this.offset * -1.0D / this.scale, this);
         } else {
            // A horizontal line inverts to a vertical one.
            result = new VerticalTransformation(this.offset, this);
         }

         this.inverseCache = result;
      }

      return result;
   }

   @Override
   public final boolean isHorizontal() {
      return this.scale == 0.0;
   }

   @Override
   public final boolean isVertical() {
      return false;
   }

   @Override
   public final double slope() {
      return this.scale;
   }

   @Override
   public final String toString() {
      // %g prints six significant digits, so a scale of 2 appears as 2.00000.
      return String.format("y = %g * x + %g", Double.valueOf(this.scale), Double.valueOf(this.offset));
   }

   @Override
   public final double transform(double x) {
      return this.scale * x + this.offset;
   }
}
