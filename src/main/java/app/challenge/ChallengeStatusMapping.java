/*
 * Builds a lookup table from ChallengeStatus ordinals to case numbers 1 to 5, AVAILABLE through
 * GRACE_PERIOD in that order, so code can branch on a status with an int switch over this array.
 */
package app.challenge;

import com.hc360.entities.ChallengeStatus;

public abstract class ChallengeStatusMapping {
    // Maps each ChallengeStatus ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$com$hc360$entities$ChallengeStatus;

    static {
        // The array is sized by the enum's constant count at runtime, and any ordinal not set
        // below stays 0, which matches no case.
        int[] mapping = new int[ChallengeStatus.values().length];
        // Each store has its own try, so a constant missing from the ChallengeStatus loaded at
        // runtime raises a NoSuchFieldError that is ignored, and the other entries are still
        // filled.
        try {
            mapping[ChallengeStatus.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ChallengeStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ChallengeStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ChallengeStatus.JOINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ChallengeStatus.GRACE_PERIOD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hc360$entities$ChallengeStatus = mapping;
    }
}
