/*
 * Builds a table indexed by TaskType ordinal that maps thirty-two task types to case numbers 1 to
 * 32, in the order the assignments appear below. A switch elsewhere can then branch on these fixed
 * numbers rather than on the ordinals. Any type that is not listed, or whose constant is missing
 * at runtime, keeps 0 and matches no numbered case.
 */
package app.compat;

import com.hc360.entities.TaskType;

/**
 * Maps TaskType ordinals to switch case indices.
 */
public abstract class TaskTypeSwitch {
  public static final int[] $SwitchMap$com$hc360$entities$TaskType;

  static {
    // Sized from values() so that every ordinal, assigned or not, can be looked up without an
    // index error.
    int[] map = new int[TaskType.values().length];
    // Each constant is wrapped in its own try, so a NoSuchFieldError for one constant leaves just
    // that slot at 0 and the remaining assignments still run.
    try {
      map[TaskType.STEPS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.NICOTINE_USE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.HEART_RATE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.CALORIE_INTAKE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.MOOD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.BIKING_DISTANCE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.BIKING_TIME.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.HANDBIKING_TIME.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.DANCING_TIME.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.ERGOMETER_TIME.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.GARDENING_TIME.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.GOLF_TIME.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.GYMNASTICS_TIME.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.HIKING_TIME.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
    }
    // HIKING_DISTANCE gets 15, right after HIKING_TIME's 14; numbers come from this listing, so
    // reordering these lines changes which case each task reaches.
    try {
      map[TaskType.HIKING_DISTANCE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.HOUSEWORK_TIME.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.MEDITATION_TIME.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.FITNESS_TIME.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.PILATES_TIME.ordinal()] = 19;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.ROWING_TIME.ordinal()] = 20;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.JOGGING_TIME.ordinal()] = 21;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.JOGGING_DISTANCE.ordinal()] = 22;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.SLEEP_TIME.ordinal()] = 23;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.WEIGHT.ordinal()] = 24;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.SWIMMING_TIME.ordinal()] = 25;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.TEAM_SPORTS_TIME.ordinal()] = 26;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.WEIGHTLIFTING_TIME.ordinal()] = 27;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.WHEELCHAIR_TIME.ordinal()] = 28;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.WATER_DRINKING_VOLUME.ordinal()] = 29;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.YOGA_TIME.ordinal()] = 30;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[TaskType.ACTIVITY_TIME.ordinal()] = 31;
    } catch (NoSuchFieldError e) {
    }
    // COMBO closes the list at 32. A TaskType added later without a line here reads 0.
    try {
      map[TaskType.COMBO.ordinal()] = 32;
    } catch (NoSuchFieldError e) {
    }
    // The field is set only after every entry has been tried.
    $SwitchMap$com$hc360$entities$TaskType = map;
  }
}
