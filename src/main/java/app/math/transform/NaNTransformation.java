/*
 * A singleton line whose transform and slope return NaN for every input and which counts as
 * neither horizontal nor vertical. It is its own inverse, so any chain of inverse calls stays on
 * INSTANCE.
 */
package app.math.transform;

import com.google.common.math.LinearTransformation;

public final class NaNTransformation extends LinearTransformation {
   public static final NaNTransformation INSTANCE = new NaNTransformation();

   @Override
   public final LinearTransformation inverse() {
      return this;
   }

   @Override
   public final boolean isHorizontal() {
      return false;
   }

   @Override
   public final boolean isVertical() {
      return false;
   }

   @Override
   public final double slope() {
      return Double.NaN;
   }

   @Override
   public final String toString() {
      return "NaN";
   }

   @Override
   public final double transform(double x) {
      return Double.NaN;
   }
}
