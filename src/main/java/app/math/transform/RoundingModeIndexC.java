/*
 * Maps each RoundingMode ordinal to a case number: DOWN 1, HALF_EVEN 2, HALF_DOWN 3, HALF_UP 4,
 * FLOOR 5, CEILING 6, UP 7, UNNECESSARY 8. FLOOR is 5 here, but 2 and 3 in the other two tables,
 * so each table's numbers stand only for themselves.
 */
package app.math.transform;

import java.math.RoundingMode;

// Switch indexes for RoundingMode ordinals.
public abstract class RoundingModeIndexC {
   /**
    * Sized from RoundingMode.values(), so every ordinal is a valid index, and unassigned slots
    * hold 0.
    */
   public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

   static {
      // A NoSuchFieldError for a constant absent at run time is swallowed, leaving only that slot
      // at 0.
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
   }
}
