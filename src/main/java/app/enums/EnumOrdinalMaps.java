/*
 * Builds six int tables, one per enum type, each indexed by a constant's ordinal and holding a
 * small positive number for the constants it names. The arrays are allocated by the static field
 * initializers, sized from each enum's values() at class initialization, and then filled once by
 * the single static block; the class has no methods. Each assignment sits in its own try, so a
 * constant absent from the loaded enum leaves its slot at 0 without stopping the rest. Numbers 1
 * to 25 name the same activity in every table, but above 25 each table orders its entries
 * differently.
 */
package app.enums;

import com.hc360.entities.TaskType;
import com.hc360.openapi.data.EnumActivityTypeDTO;
import com.hc360.openapi.data.EnumChallengeTypeDTO;
import com.hc360.openapi.data.EnumEventTypeDTO;
import com.hc360.openapi.data.EnumGoalTypeDTO;
import com.hc360.openapi.data.EnumTrackingTypeDTO;

/**
 * Lookup tables from an enum constant's ordinal to the case index used by switch statements.
 * An entry of 0 means the constant has no case.
 */

public abstract class EnumOrdinalMaps {

    /**
     * Static field initializers run in textual order before the static block below, so all six
     * arrays exist before any entry is written, zero-filled as Java int arrays are. Each array is
     * sized from values().length of the same enum that later supplies ordinal(), so every index
     * used in the block is in range; for example, an enum with 40 constants yields 40 slots for
     * ordinals 0 to 39. This table receives 31 entries, numbered 1 to 31.
     */
    public static final int[] trackingTypeOrdinals = new int[EnumTrackingTypeDTO.values().length];
    /**
     * The event table receives 32 entries, numbered 1 to 32; slots for constants not named below
     * stay 0.
     */
    public static final int[] eventTypeOrdinals = new int[EnumEventTypeDTO.values().length];
    /**
     * The activity table also receives 32 entries, 1 to 32, but orders its last four differently
     * from the event table, so equal numbers above 28 name different constants in the two tables.
     */
    public static final int[] activityTypeOrdinals = new int[EnumActivityTypeDTO.values().length];
    /**
     * The challenge table receives only 26 entries, so its highest number is 26, and any constant
     * it does not name reads 0.
     */
    public static final int[] challengeTypeOrdinals = new int[EnumChallengeTypeDTO.values().length];
    /**
     * The goal table receives 31 entries, 1 to 31. That is the same count as the tracking table,
     * but the order differs above 25.
     */
    public static final int[] goalTypeOrdinals = new int[EnumGoalTypeDTO.values().length];
    /**
     * The task table is keyed by TaskType rather than a DTO enum and receives 32 entries under
     * upper snake case names. Two of them, ACTIVITY_TIME and COMBO, have no same-named entry in
     * the other five tables.
     */
    public static final int[] taskTypeOrdinals = new int[TaskType.values().length];

    static {
        // If the loaded enum has no constant of this name, resolving the reference throws
        // NoSuchFieldError before ordinal() runs. Catching it here leaves this one slot at 0 and
        // lets the next statement run; a single try around the whole block would leave every later
        // entry unwritten. Only NoSuchFieldError is caught, so any other throwable escapes the
        // block and the class fails to initialize.
        try {
            // Whatever ordinal k TrackingTypeYogaTime has, this sets trackingTypeOrdinals[k] to 1,
            // so trackingTypeOrdinals[TrackingTypeYogaTime.ordinal()] reads 1. YogaTime is 1 in
            // all six tables.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeYogaTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Each table writes every number once and names each constant once, and distinct
            // constants of one enum never share an ordinal. No statement therefore overwrites
            // another, and the order of the try blocks within a table does not change the result.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeWaterDrinkingVolume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeWheelchairTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeWeightliftingTime.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeTeamSportsTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeSwimmingTime.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Steps gets 7 here and in every other table, one of the 25 numbers shared by all six;
            // for example, TaskType.STEPS and EnumGoalTypeDTO.GoalTypeSteps each read 7 from their
            // own table.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeSteps.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeSleepTime.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeJoggingDistance.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeJoggingTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeRowingTime.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypePilatesTime.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeFitnessTime.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeMeditationTime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeHouseworkTime.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Distance and time variants of one activity get separate adjacent numbers, 16 for
            // HikingDistance and 17 for HikingTime, so a lookup tells them apart.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeHikingDistance.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeHikingTime.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeGymnasticsTime.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeGolfTime.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeGardeningTime.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeErgometerTime.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeDancingTime.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeHandbikingTime.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeBikingDistance.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // BikingTime at 25 closes the range the six tables have in common. From 26 on, the
            // same number names different constants per table: 26 is CalorieIntake here,
            // SecondsActivity in the challenge table, Mood in the goal table and ACTIVITY_TIME in
            // the task table.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeBikingTime.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeCalorieIntake.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeWeight.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeMood.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // SecondsActivity takes 29 in this table but 32 in the event table, 30 in the activity
            // table, 26 in the challenge table and 27 in the goal table; the task table has no
            // entry of that name.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeSecondsActivity.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeNicotineUse.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // HeartRate at 31 is the last tracking entry, so 31 is this table's highest number.
            // Giving a later entry a number already used above would make two constants read the
            // same.
            trackingTypeOrdinals[EnumTrackingTypeDTO.TrackingTypeHeartRate.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}

        try {
            // Entries 1 to 28 of the event table match the tracking table name for name. After
            // Mood at 28, NicotineUse and HeartRate come one number lower than in the tracking
            // table, at 29 and 30.
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeYogaTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeWaterDrinkingVolume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeWheelchairTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeWeightliftingTime.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeTeamSportsTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeSwimmingTime.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeSteps.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeSleepTime.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeJoggingDistance.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeJoggingTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeRowingTime.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypePilatesTime.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeFitnessTime.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeMeditationTime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeHouseworkTime.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeHikingDistance.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeHikingTime.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeGymnasticsTime.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeGolfTime.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeGardeningTime.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeErgometerTime.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeDancingTime.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeHandbikingTime.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeBikingDistance.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeBikingTime.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeCalorieIntake.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeWeight.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeMood.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeNicotineUse.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeHeartRate.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // SecondsOrSteps, at 31 here, is named only in the event and activity tables, and the
            // activity table gives it 29.
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeSecondsOrSteps.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // SecondsActivity comes last at 32 in the event table, whereas the tracking table
            // places it before NicotineUse.
            eventTypeOrdinals[EnumEventTypeDTO.EventTypeSecondsActivity.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}

        try {
            // The activity table matches the event table through Mood at 28. It then places
            // SecondsOrSteps and SecondsActivity first, at 29 and 30, and NicotineUse and
            // HeartRate last, at 31 and 32. For example, 31 reads SecondsOrSteps in the event
            // table but NicotineUse here.
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeYogaTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeWaterDrinkingVolume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeWheelchairTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeWeightliftingTime.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeTeamSportsTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeSwimmingTime.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeSteps.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeSleepTime.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeJoggingDistance.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeJoggingTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeRowingTime.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypePilatesTime.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeFitnessTime.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeMeditationTime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeHouseworkTime.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeHikingDistance.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeHikingTime.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeGymnasticsTime.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeGolfTime.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeGardeningTime.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeErgometerTime.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeDancingTime.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeHandbikingTime.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeBikingDistance.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeBikingTime.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeCalorieIntake.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeWeight.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeMood.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // SecondsOrSteps is 29 here but 31 in the event table, so the one constant name
            // carries a different number in each of its two tables.
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeSecondsOrSteps.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeSecondsActivity.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeNicotineUse.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // HeartRate at 32 is the activity table's highest number: one above its 31 in the
            // tracking and goal tables, two above its 30 in the event table, and three above its
            // 29 in the task table.
            activityTypeOrdinals[EnumActivityTypeDTO.ActivityTypeHeartRate.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}

        try {
            // The challenge table names 26 constants, the shared 1 to 25 plus SecondsActivity. It
            // writes no CalorieIntake, Weight, Mood, NicotineUse or HeartRate entry, so a
            // challenge constant of any such name would read 0.
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeYogaTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeWaterDrinkingVolume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeWheelchairTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeWeightliftingTime.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeTeamSportsTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeSwimmingTime.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeSteps.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeSleepTime.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeJoggingDistance.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeJoggingTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeRowingTime.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypePilatesTime.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeFitnessTime.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeMeditationTime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeHouseworkTime.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeHikingDistance.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeHikingTime.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeGymnasticsTime.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeGolfTime.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeGardeningTime.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeErgometerTime.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeDancingTime.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeHandbikingTime.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeBikingDistance.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeBikingTime.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // SecondsActivity takes 26 directly after BikingTime, making 26 both the highest
            // number in this table and the only one above 25.
            challengeTypeOrdinals[EnumChallengeTypeDTO.ChallengeTypeSecondsActivity.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}

        try {
            // Above 25, the goal table puts Mood and SecondsActivity before CalorieIntake and
            // Weight. For example, 28 reads CalorieIntake here but Mood in the tracking, event and
            // activity tables. It names no SecondsOrSteps.
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeYogaTime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeWaterDrinkingVolume.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeWheelchairTime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeWeightliftingTime.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeTeamSportsTime.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeSwimmingTime.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeSteps.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeSleepTime.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeJoggingDistance.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeJoggingTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeRowingTime.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypePilatesTime.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeFitnessTime.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeMeditationTime.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeHouseworkTime.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeHikingDistance.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeHikingTime.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeGymnasticsTime.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeGolfTime.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeGardeningTime.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeErgometerTime.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeDancingTime.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeHandbikingTime.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeBikingDistance.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeBikingTime.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Mood is 26 here: two below its 28 in the tracking, event and activity tables, and
            // six below its 32 in the task table.
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeMood.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeSecondsActivity.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeCalorieIntake.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeWeight.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeNicotineUse.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // HeartRate at 31 ends the goal table, matching both the tracking table's highest
            // number and its HeartRate entry, although the entries at 26 to 30 differ between the
            // two.
            goalTypeOrdinals[EnumGoalTypeDTO.GoalTypeHeartRate.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}

        try {
            // The task table fills its array from TaskType in the same way. Its entries 1 to 25
            // follow the same activity order as the DTO tables, under upper snake case names.
            taskTypeOrdinals[TaskType.YOGA_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.WATER_DRINKING_VOLUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.WHEELCHAIR_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.WEIGHTLIFTING_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.TEAM_SPORTS_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.SWIMMING_TIME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.STEPS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.SLEEP_TIME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.JOGGING_DISTANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.JOGGING_TIME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.ROWING_TIME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.PILATES_TIME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.FITNESS_TIME.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.MEDITATION_TIME.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.HOUSEWORK_TIME.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.HIKING_DISTANCE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.HIKING_TIME.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.GYMNASTICS_TIME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.GOLF_TIME.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.GARDENING_TIME.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.ERGOMETER_TIME.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.DANCING_TIME.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.HANDBIKING_TIME.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.BIKING_DISTANCE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.BIKING_TIME.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // ACTIVITY_TIME takes 26, the slot that holds CalorieIntake in the tracking, event and
            // activity tables.
            taskTypeOrdinals[TaskType.ACTIVITY_TIME.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.WEIGHT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // COMBO at 28 has no entry of matching name in the five DTO tables, so task number 28
            // has no same-named counterpart elsewhere.
            taskTypeOrdinals[TaskType.COMBO.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.HEART_RATE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // NICOTINE_USE at 30 matches the NicotineUse number in the tracking and goal tables.
            // HEART_RATE above sits at 29, lower than in any other table.
            taskTypeOrdinals[TaskType.NICOTINE_USE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            taskTypeOrdinals[TaskType.CALORIE_INTAKE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // MOOD at 32 is the last assignment of the static block. The JVM runs a class's static
            // initialization once and makes other threads that touch these fields wait until it
            // completes, so readers see the block's writes in all six tables, with 0 for any
            // constant not named above.
            taskTypeOrdinals[TaskType.MOOD.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
    }
}
