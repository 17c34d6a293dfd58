/*
 * Builds a table, indexed by Status ordinal, that gives ACTIVE 1, AVAILABLE 2 and COMPLETED 3.
 * Slots for any other constant stay 0.
 */
package app.activities2;

import com.hc360.entities.Status;

/** Maps each Status ordinal to its case index for switch statements. */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$hc360$entities$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        // Each store has its own try, so a constant absent from Status at run time leaves its slot
        // 0 instead of failing class initialization.
        try {
            ordinals[Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$Status = ordinals;
    }
}
