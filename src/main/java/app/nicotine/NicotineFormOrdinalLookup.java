/*
 * Builds, once at class load, a table from NicotineFormScreen ordinal to case number:
 * ONBOARD_NICOTINE 1, CONTACT_INFO 2.
 */
package app.nicotine;

import com.hc360.myhealth.nicotine.NicotineFormScreen;

// Maps NicotineFormScreen ordinals to switch case numbers.
public abstract class NicotineFormOrdinalLookup {
    public static final int[] $SwitchMap$com$hc360$myhealth$nicotine$NicotineFormScreen;

    static {
        // The slot of any other constant, or of one missing at run time and caught as
        // NoSuchFieldError, stays 0 and matches no case.
        int[] map = new int[NicotineFormScreen.values().length];
        try {
            map[NicotineFormScreen.ONBOARD_NICOTINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[NicotineFormScreen.CONTACT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$hc360$myhealth$nicotine$NicotineFormScreen = map;
    }
}
