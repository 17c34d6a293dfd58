// Stands in for the record types of androidx.health.connect.client.records that the app reads (Health
// Connect, not served here), each with the aggregate metrics it is summed by.
package androidx.health.connect.client.records

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregateMetric.AggregationType
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.BloodGlucose
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Power
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Each metric here holds a function that adds up the records in the process, and it gives null
 * when no record of its type is present. In the library the Health Connect service computes every
 * aggregate, and a metric carries no such function.
 */
private inline fun <reified R : Record, T : Any> metric(
    type: AggregationType, field: String, crossinline value: (List<R>) -> T?
) = AggregateMetric(R::class, type, "${R::class.simpleName?.removeSuffix("Record")}_${field}_${type.aggregationTypeString}") { records ->
    records.filterIsInstance<R>().takeIf { it.isNotEmpty() }?.let { value(it) }
}

/**
 * Here any start and end time are accepted. The library's record throws unless the start is before
 * the end.
 */
class ActiveCaloriesBurnedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val energy: Energy, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        @JvmField
        val ACTIVE_CALORIES_TOTAL = metric<ActiveCaloriesBurnedRecord, Energy>(AggregationType.TOTAL, "energy") { r -> Energy(r.sumOf { it.energy.inKilocalories }) }
    }
}

/** Each record's daily rate counts once in the total. */
class BasalCaloriesBurnedRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val basalMetabolicRate: Power, override val metadata: Metadata = Metadata()
) : InstantaneousRecord {
    companion object {
        @JvmField
        val BASAL_CALORIES_TOTAL = metric<BasalCaloriesBurnedRecord, Energy>(AggregationType.TOTAL, "energy") { r -> Energy(r.sumOf { it.basalMetabolicRate.inKilocaloriesPerDay }) }
    }
}

class BloodGlucoseRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val level: BloodGlucose, override val metadata: Metadata = Metadata()
) : InstantaneousRecord

class BloodPressureRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val systolic: Pressure, val diastolic: Pressure, override val metadata: Metadata = Metadata()
) : InstantaneousRecord

class BodyTemperatureRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val temperature: Temperature, override val metadata: Metadata = Metadata()
) : InstantaneousRecord

class OxygenSaturationRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val percentage: Percentage, override val metadata: Metadata = Metadata()
) : InstantaneousRecord

class WeightRecord(
    override val time: Instant, override val zoneOffset: ZoneOffset?,
    val weight: Mass, override val metadata: Metadata = Metadata()
) : InstantaneousRecord

class DistanceRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val distance: Length, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        @JvmField
        val DISTANCE_TOTAL = metric<DistanceRecord, Length>(AggregationType.TOTAL, "distance") { r -> Length(r.sumOf { it.distance.inMeters }) }
    }
}

class FloorsClimbedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val floors: Double, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        @JvmField
        val FLOORS_CLIMBED_TOTAL = metric<FloorsClimbedRecord, Double>(AggregationType.TOTAL, "floors") { r -> r.sumOf { it.floors } }
    }
}

/**
 * This stub checks neither the order of the two times nor the count. The library throws unless the
 * start is before the end and the count is positive and within a fixed limit.
 */
class StepsRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val count: Long, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        @JvmField
        val COUNT_TOTAL = metric<StepsRecord, Long>(AggregationType.TOTAL, "count") { r -> r.sumOf { it.count } }
    }
}

class TotalCaloriesBurnedRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val energy: Energy, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        @JvmField
        val ENERGY_TOTAL = metric<TotalCaloriesBurnedRecord, Energy>(AggregationType.TOTAL, "energy") { r -> Energy(r.sumOf { it.energy.inKilocalories }) }
    }
}

class HeartRateRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>, override val metadata: Metadata = Metadata()
) : IntervalRecord {
    class Sample(val time: Instant, val beatsPerMinute: Long)

    companion object {
        private fun bpm(r: List<HeartRateRecord>) = r.flatMap { it.samples }.map { it.beatsPerMinute }.takeIf { it.isNotEmpty() }

        @JvmField
        val BPM_AVG = metric<HeartRateRecord, Long>(AggregationType.AVERAGE, "bpm") { r -> bpm(r)?.average()?.toLong() }

        @JvmField
        val BPM_MIN = metric<HeartRateRecord, Long>(AggregationType.MINIMUM, "bpm") { r -> bpm(r)?.min() }

        @JvmField
        val BPM_MAX = metric<HeartRateRecord, Long>(AggregationType.MAXIMUM, "bpm") { r -> bpm(r)?.max() }
    }
}

class ExerciseSessionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val exerciseType: Int, val title: String? = null, val notes: String? = null,
    override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        const val EXERCISE_TYPE_OTHER_WORKOUT = 0
        const val EXERCISE_TYPE_BIKING = 8
        const val EXERCISE_TYPE_RUNNING = 56
        const val EXERCISE_TYPE_STRENGTH_TRAINING = 70
        const val EXERCISE_TYPE_SWIMMING_POOL = 74
        const val EXERCISE_TYPE_WALKING = 79

        @JvmField
        val EXERCISE_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
            EXERCISE_TYPE_OTHER_WORKOUT to "other_workout",
            EXERCISE_TYPE_BIKING to "biking",
            EXERCISE_TYPE_RUNNING to "running",
            EXERCISE_TYPE_STRENGTH_TRAINING to "strength_training",
            EXERCISE_TYPE_SWIMMING_POOL to "swimming_pool",
            EXERCISE_TYPE_WALKING to "walking"
        )

        @JvmField
        val EXERCISE_DURATION_TOTAL = metric<ExerciseSessionRecord, Duration>(AggregationType.DURATION, "time") { r ->
            r.fold(Duration.ZERO) { acc, s -> acc + Duration.between(s.startTime, s.endTime) }
        }
    }
}

class SleepSessionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val title: String? = null, val notes: String? = null, val stages: List<Stage> = emptyList(),
    override val metadata: Metadata = Metadata()
) : IntervalRecord {
    class Stage(val startTime: Instant, val endTime: Instant, val stage: Int)

    companion object {
        const val STAGE_TYPE_UNKNOWN = 0
        const val STAGE_TYPE_AWAKE = 1
        const val STAGE_TYPE_SLEEPING = 2
        const val STAGE_TYPE_OUT_OF_BED = 3
        const val STAGE_TYPE_LIGHT = 4
        const val STAGE_TYPE_DEEP = 5
        const val STAGE_TYPE_REM = 6
        const val STAGE_TYPE_AWAKE_IN_BED = 7
    }
}

object MealType {
    const val MEAL_TYPE_UNKNOWN = 0
    const val MEAL_TYPE_BREAKFAST = 1
    const val MEAL_TYPE_LUNCH = 2
    const val MEAL_TYPE_DINNER = 3
    const val MEAL_TYPE_SNACK = 4
}

class NutritionRecord(
    override val startTime: Instant, override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant, override val endZoneOffset: ZoneOffset?,
    val name: String? = null, val mealType: Int = MealType.MEAL_TYPE_UNKNOWN,
    val energy: Energy? = null, val calcium: Mass? = null, val cholesterol: Mass? = null,
    val dietaryFiber: Mass? = null, val protein: Mass? = null, val saturatedFat: Mass? = null,
    val sodium: Mass? = null, val sugar: Mass? = null, val totalCarbohydrate: Mass? = null,
    val totalFat: Mass? = null, val unsaturatedFat: Mass? = null,
    override val metadata: Metadata = Metadata()
) : IntervalRecord {
    companion object {
        private fun mass(field: String, get: (NutritionRecord) -> Mass?) =
            metric<NutritionRecord, Mass>(AggregationType.TOTAL, field) { r ->
                r.mapNotNull(get).takeIf { it.isNotEmpty() }?.let { m -> Mass(m.sumOf { it.inKilograms }) }
            }

        @JvmField val CALCIUM_TOTAL = mass("calcium") { it.calcium }
        @JvmField val CHOLESTEROL_TOTAL = mass("cholesterol") { it.cholesterol }
        @JvmField val DIETARY_FIBER_TOTAL = mass("dietaryFiber") { it.dietaryFiber }
        @JvmField val PROTEIN_TOTAL = mass("protein") { it.protein }
        @JvmField val SATURATED_FAT_TOTAL = mass("saturatedFat") { it.saturatedFat }
        @JvmField val SODIUM_TOTAL = mass("sodium") { it.sodium }
        @JvmField val SUGAR_TOTAL = mass("sugar") { it.sugar }
        @JvmField val TOTAL_CARBOHYDRATE_TOTAL = mass("totalCarbohydrate") { it.totalCarbohydrate }
        @JvmField val TOTAL_FAT_TOTAL = mass("totalFat") { it.totalFat }
        @JvmField val UNSATURATED_FAT_TOTAL = mass("unsaturatedFat") { it.unsaturatedFat }

        @JvmField
        val ENERGY_TOTAL = metric<NutritionRecord, Energy>(AggregationType.TOTAL, "energy") { r ->
            r.mapNotNull { it.energy }.takeIf { it.isNotEmpty() }?.let { e -> Energy(e.sumOf { it.inKilocalories }) }
        }
    }
}
