/*
 * Converts goal payloads and their parts into entities: the task with its per-unit goals, the task
 * type, the status and the submission frequency. toTask maps its type through toTaskType and each
 * entry of goals through toTaskGoal. It counts the task done once progress reaches goal converted
 * by toInt. All converters are exhaustive whens, so a new DTO constant needs a case here before
 * the code compiles. toStatus and toContentStatusDto are inverses, so a status survives a round
 * trip unchanged.
 */
package mappers

import com.hc360.entities.Frequency
import com.hc360.entities.Status
import com.hc360.entities.Task
import com.hc360.entities.TaskGoal
import com.hc360.entities.TaskType
import com.hc360.entities.UnitMeasure
import com.hc360.openapi.data.ContentStatusDTO
import com.hc360.openapi.data.EnumGoalTypeDTO
import com.hc360.openapi.data.FrequencyDTO
import com.hc360.openapi.data.GoalTaskDTO
import com.hc360.openapi.data.TaskGoalDTO
import com.hc360.openapi.data.UnitDTO

/**
 * The goal's task; a task the backend counts as reached is done.
 */
fun GoalTaskDTO.toTask(): Task = Task(
    type = type.toTaskType(),
    goal = goal.toInt(),
    progress = progress,
    isDone = progress >= goal.toInt(),
    goals = goals.orEmpty().map { it.toTaskGoal() },
)

/**
 * Also used by TaskDTO.toTask, so goal tasks and to-do tasks build their per-unit goals the same
 * way. A missing target value becomes 0, and progress is copied unchanged.
 */
fun TaskGoalDTO.toTaskGoal(): TaskGoal = TaskGoal(
    progress = progress,
    targetValue = targetValue ?: 0,
    unit = when (unit) {
        // Units map one to one by name; NoUnit becomes NO_UNIT rather than null, so every goal has
        // a unit.
        UnitDTO.Calories -> UnitMeasure.CALORIES
        UnitDTO.Centimeter -> UnitMeasure.CENTIMETER
        UnitDTO.Grams -> UnitMeasure.GRAMS
        UnitDTO.Milliliters -> UnitMeasure.MILLILITERS
        UnitDTO.Seconds -> UnitMeasure.SECONDS
        UnitDTO.Steps -> UnitMeasure.STEPS
        UnitDTO.NoUnit -> UnitMeasure.NO_UNIT
    },
)

/**
 * Each goal type maps to the task type of the same name, except GoalTypeSecondsActivity, which
 * becomes ACTIVITY_TIME.
 */
fun EnumGoalTypeDTO.toTaskType(): TaskType = when (this) {
    EnumGoalTypeDTO.GoalTypeNicotineUse -> TaskType.NICOTINE_USE
    EnumGoalTypeDTO.GoalTypeHeartRate -> TaskType.HEART_RATE
    EnumGoalTypeDTO.GoalTypeYogaTime -> TaskType.YOGA_TIME
    EnumGoalTypeDTO.GoalTypeWaterDrinkingVolume -> TaskType.WATER_DRINKING_VOLUME
    EnumGoalTypeDTO.GoalTypeWheelchairTime -> TaskType.WHEELCHAIR_TIME
    EnumGoalTypeDTO.GoalTypeWeightliftingTime -> TaskType.WEIGHTLIFTING_TIME
    EnumGoalTypeDTO.GoalTypeTeamSportsTime -> TaskType.TEAM_SPORTS_TIME
    EnumGoalTypeDTO.GoalTypeSwimmingTime -> TaskType.SWIMMING_TIME
    EnumGoalTypeDTO.GoalTypeSteps -> TaskType.STEPS
    EnumGoalTypeDTO.GoalTypeSleepTime -> TaskType.SLEEP_TIME
    EnumGoalTypeDTO.GoalTypeJoggingDistance -> TaskType.JOGGING_DISTANCE
    EnumGoalTypeDTO.GoalTypeJoggingTime -> TaskType.JOGGING_TIME
    EnumGoalTypeDTO.GoalTypeRowingTime -> TaskType.ROWING_TIME
    EnumGoalTypeDTO.GoalTypePilatesTime -> TaskType.PILATES_TIME
    EnumGoalTypeDTO.GoalTypeFitnessTime -> TaskType.FITNESS_TIME
    EnumGoalTypeDTO.GoalTypeMeditationTime -> TaskType.MEDITATION_TIME
    EnumGoalTypeDTO.GoalTypeHouseworkTime -> TaskType.HOUSEWORK_TIME
    EnumGoalTypeDTO.GoalTypeHikingDistance -> TaskType.HIKING_DISTANCE
    EnumGoalTypeDTO.GoalTypeHikingTime -> TaskType.HIKING_TIME
    EnumGoalTypeDTO.GoalTypeGymnasticsTime -> TaskType.GYMNASTICS_TIME
    EnumGoalTypeDTO.GoalTypeGolfTime -> TaskType.GOLF_TIME
    EnumGoalTypeDTO.GoalTypeGardeningTime -> TaskType.GARDENING_TIME
    EnumGoalTypeDTO.GoalTypeErgometerTime -> TaskType.ERGOMETER_TIME
    EnumGoalTypeDTO.GoalTypeDancingTime -> TaskType.DANCING_TIME
    EnumGoalTypeDTO.GoalTypeHandbikingTime -> TaskType.HANDBIKING_TIME
    EnumGoalTypeDTO.GoalTypeBikingDistance -> TaskType.BIKING_DISTANCE
    EnumGoalTypeDTO.GoalTypeBikingTime -> TaskType.BIKING_TIME
    EnumGoalTypeDTO.GoalTypeSecondsActivity -> TaskType.ACTIVITY_TIME
    EnumGoalTypeDTO.GoalTypeWeight -> TaskType.WEIGHT
    EnumGoalTypeDTO.GoalTypeCalorieIntake -> TaskType.CALORIE_INTAKE
    EnumGoalTypeDTO.GoalTypeMood -> TaskType.MOOD
}

/**
 * Shared by goals, activities and pathways, so all three read content status the same way.
 */
fun ContentStatusDTO.toStatus(): Status = when (this) {
    ContentStatusDTO.ContentStatusActive -> Status.ACTIVE
    ContentStatusDTO.ContentStatusAvailable -> Status.AVAILABLE
    ContentStatusDTO.ContentStatusCompleted -> Status.COMPLETED
}

/**
 * Inverse of toStatus: for each of the three statuses, converting to the DTO and back with
 * toStatus gives the same value.
 */
fun Status.toContentStatusDto(): ContentStatusDTO = when (this) {
    Status.ACTIVE -> ContentStatusDTO.ContentStatusActive
    Status.AVAILABLE -> ContentStatusDTO.ContentStatusAvailable
    Status.COMPLETED -> ContentStatusDTO.ContentStatusCompleted
}

/**
 * Per-week frequencies become WEEK_n_TIMES with n the count per week, e.g. ThreePerWeekFrequency
 * becomes WEEK_3_TIMES. Activities without a frequency default to ONCE in toActivity before this
 * is reached.
 */
fun FrequencyDTO.toFrequency(): Frequency = when (this) {
    FrequencyDTO.OnceFrequency -> Frequency.ONCE
    FrequencyDTO.SevenPerWeekFrequency -> Frequency.WEEK_7_TIMES
    FrequencyDTO.ThreePerWeekFrequency -> Frequency.WEEK_3_TIMES
    FrequencyDTO.TwicePerWeekFrequency -> Frequency.WEEK_2_TIMES
    FrequencyDTO.Unlimited -> Frequency.UNLIMITED
}
