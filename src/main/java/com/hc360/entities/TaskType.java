/*
 * Defines the kinds of task a user can track, each with a numeric id, and sorts them into category
 * lists that are built once when the enum is first loaded. The ids are not unique: jogging, hiking
 * and biking each have a distance and a time constant sharing one id, and findOtherWithSameId
 * links the two. The static block derives the performance list by subtracting every
 * non-performance type from all constants, then builds the other lists from it. Each getter
 * returns one of these shared lists.
 */
package com.hc360.entities;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public enum TaskType {
    YOGA_TIME(1),
    WATER_DRINKING_VOLUME(2),
    WHEELCHAIR_TIME(3),
    WEIGHTLIFTING_TIME(4),
    TEAM_SPORTS_TIME(5),
    SWIMMING_TIME(6),

    STEPS(7),
    SLEEP_TIME(8),
    JOGGING_DISTANCE(9),
    /**
     * Shares id 9 with JOGGING_DISTANCE, so getId alone cannot tell them apart.
     */
    JOGGING_TIME(9),
    ROWING_TIME(10),
    PILATES_TIME(11),
    HANDBIKING_TIME(12),
    FITNESS_TIME(13),
    MEDITATION_TIME(14),
    HOUSEWORK_TIME(15),
    HIKING_DISTANCE(16),
    HIKING_TIME(16),
    GYMNASTICS_TIME(18),
    GOLF_TIME(19),
    GARDENING_TIME(20),
    ERGOMETER_TIME(21),
    DANCING_TIME(22),
    BIKING_DISTANCE(24),
    BIKING_TIME(24),
    NICOTINE_USE(25),
    HEART_RATE(26),
    CALORIE_INTAKE(27),
    WEIGHT(28),
    MOOD(29),
    COMBO(30),
    ACTIVITY_TIME(31);

    /**
     * Not unique across constants; code that needs a single constant should compare enum values,
     * not ids.
     */
    private final int id;
    private static final List<TaskType> PERFORMANCE_TYPES;
    private static final List<TaskType> NON_PERFORMANCE_TYPES;
    private static final List<TaskType> ALL_VALUES_EXCEPT_MOOD;
    private static final List<TaskType> NUTRITION_TYPES;

    private static final List<TaskType> HEALTH_RELATED_TYPES;
    private static final List<TaskType> MOOD_TYPES = CollectionsKt.listOf(TaskType.MOOD);

    private static final List<TaskType> NON_DECIMAL_TYPES;

    private static final List<TaskType> UNITS_RELATED_TYPES;
    private static final List<TaskType> NO_UNITS_RELATED_TYPES;
    private static final List<TaskType> DISTANCE_RELATED_TYPES;
    private static final List<TaskType> TIME_HOUR_RELATED_TYPES;
    private static final List<TaskType> TIME_MINUTES_RELATED_TYPES;

    static {
        TaskType combo = COMBO;
        TaskType activityTime = ACTIVITY_TIME;
        NUTRITION_TYPES = CollectionsKt.listOf(new TaskType[]{CALORIE_INTAKE, WATER_DRINKING_VOLUME});
        List<TaskType> healthRelatedTypes = CollectionsKt.listOf(new TaskType[]{TaskType.SLEEP_TIME, TaskType.NICOTINE_USE, TaskType.WEIGHT, TaskType.HEART_RATE});
        HEALTH_RELATED_TYPES = healthRelatedTypes;
        // Nine entries: two nutrition, four health, MOOD, COMBO and ACTIVITY_TIME.
        NON_PERFORMANCE_TYPES = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(NUTRITION_TYPES, healthRelatedTypes), MOOD_TYPES), combo), activityTime);
        TaskType[] values = values();
        ArrayList arrayList = new ArrayList();
        // Keeps declaration order, so of the 32 constants the 23 not listed above remain, for
        // example YOGA_TIME and STEPS are kept while WATER_DRINKING_VOLUME is skipped.
        for (TaskType taskType : values) {
            if (NON_PERFORMANCE_TYPES.contains(taskType)) {
                continue;
            } else {
                arrayList.add(taskType);
            }
        }
        PERFORMANCE_TYPES = arrayList;
        List combined = CollectionsKt.plus(CollectionsKt.plus(NUTRITION_TYPES, HEALTH_RELATED_TYPES), PERFORMANCE_TYPES);
        // 2 + 4 + 23 + 1 = 30 entries; besides MOOD, COMBO is also absent, since it is in none of
        // the lists joined here.
        ALL_VALUES_EXCEPT_MOOD = CollectionsKt.plus(combined, activityTime);
        NON_DECIMAL_TYPES = CollectionsKt.listOf(new TaskType[]{TaskType.STEPS, TaskType.HEART_RATE, TaskType.CALORIE_INTAKE, TaskType.NICOTINE_USE, TaskType.WATER_DRINKING_VOLUME, TaskType.WEIGHT});
        UNITS_RELATED_TYPES = CollectionsKt.listOf(new TaskType[]{TaskType.HEART_RATE, TaskType.CALORIE_INTAKE, TaskType.STEPS, TaskType.NICOTINE_USE});
        NO_UNITS_RELATED_TYPES = CollectionsKt.listOf(TaskType.MOOD);
        DISTANCE_RELATED_TYPES = CollectionsKt.listOf(new TaskType[]{TaskType.JOGGING_DISTANCE, TaskType.HIKING_DISTANCE, TaskType.BIKING_DISTANCE});
        TIME_HOUR_RELATED_TYPES = CollectionsKt.listOf(TaskType.SLEEP_TIME);
        // SLEEP_TIME is counted in hours instead, and the distance constants of the same
        // activities are in DISTANCE_RELATED_TYPES.
        TIME_MINUTES_RELATED_TYPES = CollectionsKt.listOf(new TaskType[]{TaskType.BIKING_TIME, TaskType.HANDBIKING_TIME, TaskType.DANCING_TIME, TaskType.ERGOMETER_TIME, TaskType.GARDENING_TIME, TaskType.GOLF_TIME, TaskType.GYMNASTICS_TIME, TaskType.HIKING_TIME, TaskType.HOUSEWORK_TIME, TaskType.MEDITATION_TIME, TaskType.FITNESS_TIME, TaskType.PILATES_TIME, TaskType.ROWING_TIME, TaskType.JOGGING_TIME, TaskType.SWIMMING_TIME, TaskType.TEAM_SPORTS_TIME, TaskType.WEIGHTLIFTING_TIME, TaskType.WHEELCHAIR_TIME, TaskType.YOGA_TIME, TaskType.ACTIVITY_TIME});
    }
    
    TaskType(int val) {
        this.id = val;
    }

    /**
     * Every getter returns the shared list itself, typed as a raw List.
     */
    public static final List getAllValuesExceptMood() {
        return ALL_VALUES_EXCEPT_MOOD;
    }

    public static final List getDistanceRelatedTypes() {
        return DISTANCE_RELATED_TYPES;
    }

    public static final List getHealthRelatedTypes() {
        return HEALTH_RELATED_TYPES;
    }

    public static final List getNonDecimalTypes() {
        return NON_DECIMAL_TYPES;
    }

    public static final List getNoUnitsRelatedTypes() {
        return NO_UNITS_RELATED_TYPES;
    }

    public static final List getNutritionTypes() {
        return NUTRITION_TYPES;
    }

    public static final List getPerformanceTypes() {
        return PERFORMANCE_TYPES;
    }

    public static final List getTimeHourRelatedTypes() {
        return TIME_HOUR_RELATED_TYPES;
    }

    public static final List getTimeMinutesRelatedTypes() {
        return TIME_MINUTES_RELATED_TYPES;
    }

    public static final List getUnitsRelatedTypes() {
        return UNITS_RELATED_TYPES;
    }

    /**
     * Scans the constants in declaration order and returns the first other constant with this id,
     * for example JOGGING_TIME gives JOGGING_DISTANCE and the reverse; a constant whose id is held
     * by no other, such as STEPS, gives null.
     */
    public final TaskType findOtherWithSameId() {
        for (TaskType taskType : values()) {
            if (taskType.id == this.id && taskType != this) {
                return taskType;
            }
        }
        return null;
    }

    public final int getId() {
        return this.id;
    }
}
