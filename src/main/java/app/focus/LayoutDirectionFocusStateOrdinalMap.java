/*
 * Builds, once at class load, two tables. One maps LayoutDirection ordinals to case numbers, Ltr 1
 * and Rtl 2. The other maps FocusStateImpl ordinals: Active 1, ActiveParent 2, Captured 3,
 * Inactive 4.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

// Maps LayoutDirection and FocusStateImpl ordinals to switch case numbers.
public abstract class LayoutDirectionFocusStateOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length, so each ordinal is in range; unset slots stay 0 and match no
        // case.
        int[] directionMap = new int[LayoutDirection.values().length];
        // If this constant is missing at run time, NoSuchFieldError is thrown here; the catch
        // keeps its slot at 0 and lets the rest of the table load.
        try {
            directionMap[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            directionMap[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = directionMap;
        int[] stateMap = new int[FocusStateImpl.values().length];
        try {
            stateMap[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = stateMap;
    }
}
