/*
 * Builds, once at class load, a table from FocusStateImpl ordinal to case number: Active 1,
 * Captured 2, ActiveParent 3, Inactive 4.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;

// Maps FocusStateImpl ordinals to switch case numbers.
public abstract class FocusStateOrdinalMapActiveFirst {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Ordinals stay in range because the size is values().length; any slot not assigned, such
        // as one whose constant raises the caught NoSuchFieldError, remains 0.
        int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Captured.ordinal()] = 2;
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
