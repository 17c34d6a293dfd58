/*
 * Builds, once at class load, a table from FocusStateImpl ordinal to case number: Active 1,
 * ActiveParent 2, Captured 3, Inactive 4.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;

// Maps FocusStateImpl ordinals to switch case numbers.
public abstract class FocusStateImplOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length; a slot whose constant is missing at run time hits the caught
        // NoSuchFieldError and stays 0, matching no case.
        int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = map;
    }
}
