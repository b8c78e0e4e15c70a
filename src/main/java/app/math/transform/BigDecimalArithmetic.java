/*
 * Supplies the ColorSchemeKt number operations for BigDecimal values. Each operation that takes a
 * Number casts it to BigDecimal, so any other Number type throws ClassCastException.
 */
package app.math.transform;

import arithmetic.ColorSchemeKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigDecimalArithmetic extends ColorSchemeKt {
   public static final BigDecimalArithmetic INSTANCE = new BigDecimalArithmetic();

   @Override
   public final Number fromDouble(double value, RoundingMode mode) {
      // The rounding mode is ignored because new BigDecimal(double) keeps the exact binary value;
      // 0.1, for example, becomes 0.1000000000000000055511151231257827021181583404541015625.
      return new BigDecimal(value);
   }

   @Override
   public final Number subtract(Number minuend, Number subtrahend) {
      return ((BigDecimal)minuend).subtract((BigDecimal)subtrahend);
   }

   @Override
   public final double toDouble(Number number) {
      return ((BigDecimal)number).doubleValue();
   }

   @Override
   public final int signum(Number number) {
      return ((BigDecimal)number).signum();
   }
}
