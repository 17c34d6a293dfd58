/*
 * Builds a lookup table from MibeVelStatus ordinals to case numbers 1 to 6, AVAILABLE through
 * DENIED in that order, for int switches on a status.
 */
package app.form;

import com.hc360.entities.MibeVelStatus;

public abstract class MibeVelStatusMapping {
    // Maps each MibeVelStatus ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$com$hc360$entities$MibeVelStatus;

    static {
        // Ordinals not assigned below stay 0 and so match no case.
        int[] mapping = new int[MibeVelStatus.values().length];
        // Each store has its own try, so a constant missing from the runtime enum skips only that
        // entry, through the ignored NoSuchFieldError.
        try {
            mapping[MibeVelStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MibeVelStatus.DOWNLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MibeVelStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MibeVelStatus.APPROVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MibeVelStatus.OVERDUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MibeVelStatus.DENIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hc360$entities$MibeVelStatus = mapping;
    }
}
