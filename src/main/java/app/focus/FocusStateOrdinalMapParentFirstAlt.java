/*
 * Builds, once at class load, the same numbering as FocusStateOrdinalMapParentFirst: ActiveParent
 * 1, Active 2, Captured 3, Inactive 4, indexed by FocusStateImpl ordinal.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;

// Maps FocusStateImpl ordinals to switch case numbers.
public abstract class FocusStateOrdinalMapParentFirstAlt {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by values().length; an entry whose constant is missing at run time is skipped by
        // the caught NoSuchFieldError and keeps 0, matching no case.
        int[] map = new int[FocusStateImpl.values().length];
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[FocusStateImpl.Active.ordinal()] = 2;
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
