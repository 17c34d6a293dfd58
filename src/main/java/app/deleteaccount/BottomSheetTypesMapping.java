/*
 * Builds a table that maps each BottomSheetTypes ordinal to a case number: NONE is 1,
 * CONFIRM_DELETE_ACCOUNT is 2, DELETE_ACCOUNT_FAILED is 3 and DATE_PICKER_WHEELS is 4. A switch
 * can then branch on a plain int.
 */
package app.deleteaccount;

import com.hc360.profile.settings.deleteaccount.BottomSheetTypes;

/** Maps each {@link BottomSheetTypes} value to a switch case index. */
public abstract class BottomSheetTypesMapping {
    public static final int[] $SwitchMap$com$hc360$profile$settings$deleteaccount$BottomSheetTypes;

    static {
        // The array is sized to the enum's current length, so any ordinal indexes it directly, and
        // any constant not assigned below maps to 0.
        int[] is = new int[BottomSheetTypes.values().length];
        // NoSuchFieldError is caught so that a constant missing from the enum at runtime leaves
        // its entry at 0 and the table still loads.
        try {
            is[BottomSheetTypes.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.CONFIRM_DELETE_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.DELETE_ACCOUNT_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.DATE_PICKER_WHEELS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$profile$settings$deleteaccount$BottomSheetTypes = is;
    }
}
