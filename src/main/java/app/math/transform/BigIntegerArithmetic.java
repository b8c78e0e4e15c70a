/*
 * Supplies the ColorSchemeKt number operations for BigInteger values, casting each Number argument
 * to BigInteger.
 */
package app.math.transform;

import com.google.common.math.DoubleMath;

import app.wallpaper.data2.WallpaperUtils;

import arithmetic.ColorSchemeKt;

import java.math.BigInteger;
import java.math.RoundingMode;

public final class BigIntegerArithmetic extends ColorSchemeKt {
   public static final BigIntegerArithmetic INSTANCE = new BigIntegerArithmetic();

   @Override
   public final Number fromDouble(double value, RoundingMode mode) {
      // Guava rounds with the given mode: 2.5 gives 2 under HALF_EVEN and 3 under HALF_UP. NaN and
      // infinities throw ArithmeticException, and so do non-integers under UNNECESSARY.
      return DoubleMath.roundToBigInteger(value, mode);
   }

   @Override
   public final Number subtract(Number minuend, Number subtrahend) {
      return ((BigInteger)minuend).subtract((BigInteger)subtrahend);
   }

   @Override
   public final double toDouble(Number number) {
      return WallpaperUtils.bigIntegerToDouble((BigInteger)number);
   }

   @Override
   public final int signum(Number number) {
      return ((BigInteger)number).signum();
   }
}
