/*
 * Builds, once when the class initializes, a table from each Gender constant's ordinal to a fixed
 * case number: MALE 1, FEMALE 2, NON_BINARY 3, and 0 for any other constant.
 */
package app.enums;

import com.hc360.entities.Gender;

/**
 * Ordinal lookup table used by switch statements over genders.
 */
public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$hc360$entities$Gender;

    static {
        int[] genderMap = new int[Gender.values().length];
        try {
            genderMap[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            genderMap[Gender.NON_BINARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$Gender = genderMap;
    }
}
