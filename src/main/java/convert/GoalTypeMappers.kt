/*
 * Translates each tracked task type into the goal type enum the backend accepts, with one branch
 * per TaskType constant. The when has no else, so adding a TaskType constant stops the build until
 * it is mapped here or added to the throwing branch.
 */
package convert

import com.hc360.entities.TaskType
import com.hc360.openapi.data.EnumGoalTypeDTO

/**
 * The goal type the backend takes for a tracked task type.
 */
fun TaskType.toGoalTypeDto(): EnumGoalTypeDTO {
    val type = this
    // For example, STEPS returns GoalTypeSteps, while HEART_RATE reaches the throwing branch and
    // raises an IllegalStateException that names HEART_RATE.
    return when (type) {
        TaskType.YOGA_TIME -> EnumGoalTypeDTO.GoalTypeYogaTime
        TaskType.WATER_DRINKING_VOLUME -> EnumGoalTypeDTO.GoalTypeWaterDrinkingVolume
        TaskType.WHEELCHAIR_TIME -> EnumGoalTypeDTO.GoalTypeWheelchairTime
        TaskType.WEIGHTLIFTING_TIME -> EnumGoalTypeDTO.GoalTypeWeightliftingTime
        TaskType.TEAM_SPORTS_TIME -> EnumGoalTypeDTO.GoalTypeTeamSportsTime
        TaskType.SWIMMING_TIME -> EnumGoalTypeDTO.GoalTypeSwimmingTime
        TaskType.STEPS -> EnumGoalTypeDTO.GoalTypeSteps
        TaskType.SLEEP_TIME -> EnumGoalTypeDTO.GoalTypeSleepTime
        TaskType.JOGGING_DISTANCE -> EnumGoalTypeDTO.GoalTypeJoggingDistance
        TaskType.JOGGING_TIME -> EnumGoalTypeDTO.GoalTypeJoggingTime
        TaskType.ROWING_TIME -> EnumGoalTypeDTO.GoalTypeRowingTime
        TaskType.PILATES_TIME -> EnumGoalTypeDTO.GoalTypePilatesTime
        TaskType.FITNESS_TIME -> EnumGoalTypeDTO.GoalTypeFitnessTime
        TaskType.MEDITATION_TIME -> EnumGoalTypeDTO.GoalTypeMeditationTime
        TaskType.HOUSEWORK_TIME -> EnumGoalTypeDTO.GoalTypeHouseworkTime
        TaskType.HIKING_DISTANCE -> EnumGoalTypeDTO.GoalTypeHikingDistance
        TaskType.HIKING_TIME -> EnumGoalTypeDTO.GoalTypeHikingTime
        TaskType.GYMNASTICS_TIME -> EnumGoalTypeDTO.GoalTypeGymnasticsTime
        TaskType.GOLF_TIME -> EnumGoalTypeDTO.GoalTypeGolfTime
        TaskType.GARDENING_TIME -> EnumGoalTypeDTO.GoalTypeGardeningTime
        TaskType.ERGOMETER_TIME -> EnumGoalTypeDTO.GoalTypeErgometerTime
        TaskType.DANCING_TIME -> EnumGoalTypeDTO.GoalTypeDancingTime
        TaskType.HANDBIKING_TIME -> EnumGoalTypeDTO.GoalTypeHandbikingTime
        TaskType.BIKING_DISTANCE -> EnumGoalTypeDTO.GoalTypeBikingDistance
        TaskType.BIKING_TIME -> EnumGoalTypeDTO.GoalTypeBikingTime
        // ACTIVITY_TIME maps to GoalTypeSecondsActivity, the only entry whose DTO name does not
        // follow the TaskType name.
        TaskType.ACTIVITY_TIME -> EnumGoalTypeDTO.GoalTypeSecondsActivity
        TaskType.WEIGHT -> EnumGoalTypeDTO.GoalTypeWeight
        // These three types have no goal form and throw, so callers must filter them out first.
        TaskType.COMBO, TaskType.HEART_RATE, TaskType.NICOTINE_USE ->
            throw IllegalStateException("Backend does not support $type as ab EnumGoalTypeDTO")
        // CALORIE_INTAKE and MOOD still map even though they come after the throwing branch,
        // because each constant appears in exactly one branch, so order does not decide the match.
        TaskType.CALORIE_INTAKE -> EnumGoalTypeDTO.GoalTypeCalorieIntake
        TaskType.MOOD -> EnumGoalTypeDTO.GoalTypeMood
    }
}
