/*
 * Turns task types and tracking providers into the string resources and text that are shown for
 * them. nameRes names the activity and merges the distance and time variants of jogging, hiking
 * and biking. titleRes keeps those six apart and falls back to nameRes for every other type.
 * trackedAmountText converts a stored amount with toDisplayAmount, rounds it through amountText
 * and appends the lowercased unit from unitRes in labels.
 */
package labels

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.entities.TaskType
import com.hc360.entities.TrackingProvider
import com.hc360.entities.toDisplayAmount
import com.hc360.mypath.R

/** The name of the activity a task type tracks; the distance and time types of one activity share it. */
@StringRes
fun TaskType.nameRes(): Int = when (this) {
    // There is no else branch, so every TaskType needs an entry, and a new task type fails to
    // compile until it is named here.
    TaskType.YOGA_TIME -> R.string.task_type_yoga
    TaskType.WATER_DRINKING_VOLUME -> R.string.task_type_water
    TaskType.WHEELCHAIR_TIME -> R.string.task_type_wheelchair
    TaskType.WEIGHTLIFTING_TIME -> R.string.task_type_weightlifting
    TaskType.TEAM_SPORTS_TIME -> R.string.task_type_team_sports
    TaskType.SWIMMING_TIME -> R.string.task_type_swimming
    TaskType.STEPS -> R.string.task_type_steps
    TaskType.SLEEP_TIME -> R.string.task_type_sleep
    TaskType.JOGGING_DISTANCE -> R.string.task_type_jogging
    TaskType.JOGGING_TIME -> R.string.task_type_jogging
    TaskType.ROWING_TIME -> R.string.task_type_rowing
    TaskType.PILATES_TIME -> R.string.task_type_pilates
    TaskType.HANDBIKING_TIME -> R.string.task_type_handbiking
    TaskType.FITNESS_TIME -> R.string.task_type_fitness
    TaskType.MEDITATION_TIME -> R.string.task_type_meditation
    TaskType.HOUSEWORK_TIME -> R.string.task_type_housework
    TaskType.HIKING_DISTANCE -> R.string.task_type_hiking
    TaskType.HIKING_TIME -> R.string.task_type_hiking
    TaskType.GYMNASTICS_TIME -> R.string.task_type_gymnastics
    TaskType.GOLF_TIME -> R.string.task_type_golf
    TaskType.GARDENING_TIME -> R.string.task_type_gardening
    TaskType.ERGOMETER_TIME -> R.string.task_type_ergometer
    TaskType.DANCING_TIME -> R.string.task_type_dancing
    TaskType.BIKING_DISTANCE -> R.string.task_type_biking
    TaskType.BIKING_TIME -> R.string.task_type_biking
    TaskType.NICOTINE_USE -> R.string.task_type_nicotine_use
    TaskType.HEART_RATE -> R.string.task_type_heart_rate
    TaskType.CALORIE_INTAKE -> R.string.task_type_calorie_intake
    TaskType.WEIGHT -> R.string.task_type_weight
    TaskType.MOOD -> R.string.task_type_mood
    TaskType.COMBO -> R.string.task_type_combo
    TaskType.ACTIVITY_TIME -> R.string.task_type_activity_time
}

/** The title of a task type, telling the distance and time types of one activity apart. */
@get:StringRes
val TaskType.titleRes: Int
    get() = when (this) {
        // Only these six types get a title that differs from their name; all the rest,
        // ACTIVITY_TIME and COMBO included, reuse nameRes.
        TaskType.JOGGING_DISTANCE -> R.string.task_type_jogging_distance
        TaskType.JOGGING_TIME -> R.string.task_type_jogging_time
        TaskType.HIKING_DISTANCE -> R.string.task_type_hiking_distance
        TaskType.HIKING_TIME -> R.string.task_type_hiking_time
        TaskType.BIKING_DISTANCE -> R.string.task_type_biking_distance
        TaskType.BIKING_TIME -> R.string.task_type_biking_time
        else -> nameRes()
    }

/**
 * Gives the same resource as titleRes, as a function that takes the type as its argument.
 */
@StringRes
fun taskTypeTitleRes(type: TaskType): Int = type.titleRes

/** A stored amount in the unit shown, with the unit, e.g. "90 minutes"; whole numbers without decimals. */
@Composable
fun trackedAmountText(type: TaskType, amount: Number): String =
    "${amountText(type.toDisplayAmount(amount))} ${stringResource(type.unitRes()).lowercase()}"

/** [value] with at most one decimal, and none when it is whole: 90, 1.5. */
fun amountText(value: Float): String {
    // Scales to tenths, rounds half up and scales back: 1.46 gives 14.6, 15, 1.5, and 89.96 gives
    // 899.6, 900, 90.0. Math.round on a float returns an Int, so a value above about 214 million
    // clamps and loses its size.
    val rounded = Math.round(value * 10) / 10f
    // A whole result is printed through toInt, so 90.0 shows as "90"; any other result keeps its
    // single decimal, as in "1.5".
    return if (rounded % 1f == 0f) rounded.toInt().toString() else rounded.toString()
}

/** Where a tracking event came from, as shown under it. */
@get:StringRes
val TrackingProvider.labelRes: Int
    get() = when (this) {
        // There is no else branch, so each of the six providers must have a label.
        TrackingProvider.MANUAL -> R.string.tracking_source_manual
        TrackingProvider.GOOGLE_FIT -> R.string.tracking_source_google_fit
        TrackingProvider.APPLE_HEALTH -> R.string.tracking_source_apple_health
        TrackingProvider.FITBIT -> R.string.tracking_source_fitbit
        TrackingProvider.GARMIN -> R.string.tracking_source_garmin
        TrackingProvider.HEALTH_CONNECT -> R.string.tracking_source_health_connect
    }
