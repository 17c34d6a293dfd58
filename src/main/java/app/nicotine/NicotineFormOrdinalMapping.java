/*
 * Builds, once at class load, the same table as NicotineFormOrdinalLookup, mapping ordinals to
 * ONBOARD_NICOTINE 1 and CONTACT_INFO 2.
 */
package app.nicotine;

import com.hc360.myhealth.nicotine.NicotineFormScreen;

// Maps NicotineFormScreen ordinals to switch case numbers.
public abstract class NicotineFormOrdinalMapping {
    public static final int[] $SwitchMap$com$hc360$myhealth$nicotine$NicotineFormScreen;

    static {
        // Sized by values().length, so every ordinal fits; any entry left unassigned, including
        // one skipped by the caught NoSuchFieldError, keeps 0.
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
