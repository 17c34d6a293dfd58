/*
 * Repetition limits from once to unlimited; a list of every value except UNLIMITED is built once
 * at class load and shared.
 */
package com.hc360.entities;

import java.util.ArrayList;
import java.util.List;

public enum Frequency {
    ONCE,
    WEEK_7_TIMES,
    WEEK_3_TIMES,
    WEEK_2_TIMES,
    UNLIMITED;

    private static final List<Frequency> ALL_FREQUENCIES_EXCEPT_UNLIMITED;

    static {
        Frequency[] lVarArr = values();
        ArrayList<Frequency> arrayList = new ArrayList<>();
        for (Frequency lVar : lVarArr) {
            if (lVar != UNLIMITED) {
                arrayList.add(lVar);
            }
        }
        ALL_FREQUENCIES_EXCEPT_UNLIMITED = arrayList;
    }

    /**
     * Returns that same list object on each call, not a copy.
     */
    public static final List<Frequency> getFrequenciesExceptUnlimited() {
        return ALL_FREQUENCIES_EXCEPT_UNLIMITED;
    }
}
