/*
 * Builds, once at class load, a table from FocusStateImpl ordinal to case number: Captured 1,
 * Active 2, ActiveParent 3, Inactive 4.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;

// Maps FocusStateImpl ordinals to switch case numbers.
public abstract class FocusStateOrdinalMapCaptured {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length, so every ordinal indexes in bounds; a constant missing at run
        // time is skipped through the caught NoSuchFieldError, and its slot keeps 0.
        int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = map;
    }
}
