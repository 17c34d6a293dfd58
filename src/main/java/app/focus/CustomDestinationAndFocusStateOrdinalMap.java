/*
 * Builds, once at class load, two tables that turn a CustomDestinationResult or FocusStateImpl
 * ordinal into a fixed case number from 1 to 4, whatever order the enums declare their constants
 * in.
 */
package app.focus;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

// Maps CustomDestinationResult and FocusStateImpl ordinals to switch case numbers.
public abstract class CustomDestinationAndFocusStateOrdinalMap {
    /**
     * Indexed by CustomDestinationResult ordinal: None 1, Redirected 2, Cancelled 3,
     * RedirectCancelled 4.
     */
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;
    /**
     * Indexed by FocusStateImpl ordinal: Active 1, Captured 2, ActiveParent 3, Inactive 4.
     */
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length, so every ordinal is a valid index; a slot that is never set
        // keeps the default 0, which matches no case.
        int[] destinationMap = new int[CustomDestinationResult.values().length];
        // If this constant is missing at run time, reading it throws NoSuchFieldError; catching it
        // leaves that slot at 0 and still lets the remaining entries load.
        try {
            destinationMap[CustomDestinationResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = destinationMap;
        int[] stateMap = new int[FocusStateImpl.values().length];
        try {
            stateMap[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = stateMap;
    }
}
