/*
 * Builds two ordinal-indexed tables in one static block. ChallengeType values map to case numbers
 * 1 to 4 and ChallengeStatus values map to 1 to 5, each numbered in the order the assignments
 * appear. Any constant that is not listed, or is missing at runtime, reads 0.
 */
package app.compat;

import com.hc360.entities.ChallengeStatus;
import com.hc360.entities.ChallengeType;

/**
 * Maps ChallengeType and ChallengeStatus ordinals to switch case indices.
 */
public abstract class ChallengeSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$ChallengeType;
  public static final int[] $SwitchMap$com$hc360$entities$ChallengeStatus;

  static {
    // Sized from values() so that every ordinal has a slot; a type outside these four reads 0
    // instead of going out of bounds.
    int[] typeMap = new int[ChallengeType.values().length];
    try {
      typeMap[ChallengeType.MAP_RACE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      typeMap[ChallengeType.LEADERBOARD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      typeMap[ChallengeType.TARGET.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      typeMap[ChallengeType.RELAY_RACE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$ChallengeType = typeMap;
    // The status table is independent of the type table, and both fields are set before class
    // initialization finishes.
    int[] statusMap = new int[ChallengeStatus.values().length];
    try {
      statusMap[ChallengeStatus.JOINED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMap[ChallengeStatus.AVAILABLE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMap[ChallengeStatus.ACTIVE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      // For example, GRACE_PERIOD reads back as 4 whatever its ordinal, so a switch on it reaches
      // its fourth case.
      statusMap[ChallengeStatus.GRACE_PERIOD.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      statusMap[ChallengeStatus.FINISHED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$ChallengeStatus = statusMap;
  }
}
