/*
 * Builds a table indexed by ContentReferenceType ordinal that turns fifteen reference types into
 * case numbers 1 to 15, in the order the assignments appear below. A type with no assignment, or
 * one whose constant is missing at runtime, keeps the default 0, so it matches none of the
 * numbered cases.
 */
package app.compat;

import com.hc360.entities.ContentReferenceType;

/**
 * Maps ContentReferenceType ordinals to switch case indices.
 */
public abstract class ContentReferenceTypeSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$ContentReferenceType;

  static {
    // Sized from values() so that every ordinal has a slot, including types that never receive a
    // number.
    int[] map = new int[ContentReferenceType.values().length];
    // Each assignment sits in its own try so that a NoSuchFieldError for one constant cannot stop
    // the remaining ones from being filled.
    try {
      map[ContentReferenceType.ACTIVITY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.CHALLENGE_LEADERBOARD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.CHALLENGE_TARGET.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.CHALLENGE_MAP_RACE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.CHALLENGE_RELAY_RACE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.REWARD_HISTORY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.PATHWAY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      // For example, HRA reads back as 8 whatever its ordinal, so a switch on it lands on its
      // eighth case.
      map[ContentReferenceType.HRA.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.BIOSCREENING.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.COACHING.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.NICOTINE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.PLATFORM_ACTIVITY.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.REDEEM_REWARD.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    // The last assigned number is 15, so a lookup in this table never yields anything larger.
    try {
      map[ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$hc360$entities$ContentReferenceType = map;
  }
}
