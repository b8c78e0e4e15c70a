/*
 * Maps each RoundingMode ordinal to a case number: UNNECESSARY 1, DOWN 2, FLOOR 3, UP 4, CEILING
 * 5, HALF_DOWN 6, HALF_UP 7, HALF_EVEN 8. FLOOR is 3 here but 2 in RoundingModeIndexA, so numbers
 * from one table cannot be read against another.
 */
package app.math.transform;

import java.math.RoundingMode;

// Switch indexes for RoundingMode ordinals.
public abstract class RoundingModeIndexB {
   /**
    * Sized from RoundingMode.values(), so every ordinal is a valid index, and unassigned slots
    * hold 0.
    */
   public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

   static {
      // A NoSuchFieldError for a constant absent at run time is swallowed, leaving only that slot
      // at 0.
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
   }
}
