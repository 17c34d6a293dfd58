package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.entities.TaskType

/** The unit a task type is counted in, as a string resource (minutes for the timed activities). */
fun TaskType.unitRes(): Int = when (this) {
    TaskType.STEPS -> R.string.unit_steps
    TaskType.SLEEP_TIME -> R.string.unit_hours
    TaskType.JOGGING_DISTANCE, TaskType.HIKING_DISTANCE, TaskType.BIKING_DISTANCE -> R.string.unit_km
    TaskType.WATER_DRINKING_VOLUME -> R.string.unit_ml
    TaskType.NICOTINE_USE -> R.string.unit_cigarettes
    TaskType.HEART_RATE -> R.string.unit_bpm
    TaskType.CALORIE_INTAKE -> R.string.unit_kcal
    TaskType.WEIGHT -> R.string.unit_kg
    TaskType.MOOD, TaskType.COMBO -> R.string.unit_points
    else -> R.string.unit_minutes
}

/** The icon of a task type. */
fun TaskType.iconRes(): Int = when (this) {
    TaskType.STEPS -> R.drawable.ic_steps
    TaskType.SLEEP_TIME -> R.drawable.ic_sleep
    TaskType.JOGGING_DISTANCE, TaskType.HIKING_DISTANCE, TaskType.BIKING_DISTANCE -> R.drawable.ic_shoe
    TaskType.NICOTINE_USE -> R.drawable.ic_nicotine_use
    TaskType.MOOD -> R.drawable.ic_mood_34
    TaskType.WATER_DRINKING_VOLUME, TaskType.HEART_RATE, TaskType.CALORIE_INTAKE, TaskType.WEIGHT,
    TaskType.COMBO -> R.drawable.ic_task_generic
    else -> R.drawable.ic_time_timer
}

/** A progress value of a task type with its unit, e.g. "1200 steps". */
@Composable
fun TaskType.valueText(value: Number): String = "$value ${stringResource(unitRes()).lowercase()}"
