/*
 * Builds a table indexed by FCMNotificationType ordinal that maps sixteen notification types to
 * case numbers 1 to 16, in the order the assignments appear. Numbers follow this listing, not the
 * enum's own ordinals, so moving a line here changes which case a type reaches. Unlisted types
 * read 0.
 */
package app.compat;

import com.hc360.entities.FCMNotificationType;

/**
 * Maps FCMNotificationType ordinals to switch case indices.
 */
public abstract class FcmNotificationTypeSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$FCMNotificationType;

  static {
    // The array length comes from values(), so any ordinal indexes safely even when that type has
    // no case number.
    int[] map = new int[FCMNotificationType.values().length];
    // Each assignment has its own try, so a constant missing at runtime throws NoSuchFieldError
    // for that entry alone, leaves its slot at 0, and lets the following entries still be filled.
    try {
      map[FCMNotificationType.ACTIVITY_END_SOON.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.ACTIVITY_STARTS_TODAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.CHALLENGE_STARTS_TODAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.PATHWAY_STARTS_TODAY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.CONTENT_STARTS_TODAY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.PROGRAM_END_SOON.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.PROGRAM_END_TODAY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.PROGRAM_START_TODAY.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.LEVEL_CHANGE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.ACTIVITY_GATEKEEPER_DUE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    // For example, CHALLENGE_WIN reads back as 11 and CHALLENGE_LOSE as 12, so a switch can tell
    // the two outcomes apart by case number.
    try {
      map[FCMNotificationType.CHALLENGE_WIN.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.CHALLENGE_LOSE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.ACTIVITY_PROOF_ACCEPT.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.ACTIVITY_PROOF_DECLINE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.CASH_REQUEST_ACCEPT.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[FCMNotificationType.HEALTH_TRACKER_DISCONNECTED.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
    }
    // The field is set only after all sixteen entries have been tried.
    $SwitchMap$com$hc360$entities$FCMNotificationType = map;
  }
}
