/*
 * Builds a second ordinal-to-case table for BottomSheetTypes with a different order:
 * DATE_PICKER_WHEELS is 1, CONFIRM_DELETE_ACCOUNT is 2, DELETE_ACCOUNT_FAILED is 3 and NONE is 4.
 */
package app.deleteaccount;

import com.hc360.profile.settings.deleteaccount.BottomSheetTypes;

/** Maps each {@link BottomSheetTypes} value to a switch case index. */
public abstract class BottomSheetTypesMappingAlt {
    public static final int[] $SwitchMap$com$hc360$profile$settings$deleteaccount$BottomSheetTypes;

    static {
        // Any entry left unassigned stays 0, and a NoSuchFieldError for a missing constant is
        // swallowed so the other entries are still filled.
        int[] is = new int[BottomSheetTypes.values().length];
        try {
            is[BottomSheetTypes.DATE_PICKER_WHEELS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.CONFIRM_DELETE_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.DELETE_ACCOUNT_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BottomSheetTypes.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$profile$settings$deleteaccount$BottomSheetTypes = is;
    }
}
