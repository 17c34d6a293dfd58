/*
 * Builds, once at class load, two tables that turn a CustomDestinationResult or FocusStateImpl
 * ordinal into a case number from 1 to 4. The numbering differs from
 * CustomDestinationAndFocusStateOrdinalMap's, where None is 1 instead of 4, so the two classes'
 * tables cannot stand in for each other.
 */
package app.focus;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

// Maps CustomDestinationResult and FocusStateImpl ordinals to switch case numbers.
public abstract class FocusCustomDestinationAndStateMaps {
    /**
     * Redirected 1, Cancelled 2, RedirectCancelled 3, None 4.
     */
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;
    /**
     * Active 1, ActiveParent 2, Captured 3, Inactive 4.
     */
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length, so every ordinal is an index in range; slots that are not
        // assigned stay 0.
        int[] destinationMap = new int[CustomDestinationResult.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 and the later entries still load.
        try {
            destinationMap[CustomDestinationResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            destinationMap[CustomDestinationResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = destinationMap;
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
