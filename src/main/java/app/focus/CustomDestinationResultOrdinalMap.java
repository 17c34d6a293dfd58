/*
 * Builds, once at class load, a table from CustomDestinationResult ordinal to case number:
 * Redirected 1, Cancelled 2, RedirectCancelled 3, None 4.
 */
package app.focus;

import androidx.compose.ui.focus.CustomDestinationResult;

// Maps CustomDestinationResult ordinals to switch case numbers.
public abstract class CustomDestinationResultOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

    static {
        // Any slot that is never set stays 0 and matches no case, including one whose constant is
        // missing at run time and raises the caught NoSuchFieldError.
        int[] map = new int[CustomDestinationResult.values().length];
        try {
            map[CustomDestinationResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CustomDestinationResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[CustomDestinationResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = map;
    }
}
