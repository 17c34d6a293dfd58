/*
 * Converts Health Connect data into Inform model objects: single records into workouts, sleep
 * sessions, measurements and meal segments, and per-period aggregation results into daily
 * nutrition totals and daily summaries. Each per-record converter is an extension on Record that
 * type-checks with `when` and returns null for any record type it does not handle, so a caller can
 * map a mixed record list and drop the nulls. The per-record converters pass metadata through
 * origin() and asBelnovelSource() to tag every metric and source. The aggregate converters use one
 * fixed device id and Origin.Unknown on every metric. No mutable state is kept here; the only
 * outside value read is SessionV2.deviceDiagnostics.
 */
package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod

import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord

import android.annotation.SuppressLint

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.MealType
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord

import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.inform.models.ActiveDuration
import com.belnovel.mobile.inform.models.ActiveEnergyBurned
import com.belnovel.mobile.inform.models.AvgHeartRate
import com.belnovel.mobile.inform.models.AwakeCount
import com.belnovel.mobile.inform.models.AwakeDuration
import com.belnovel.mobile.inform.models.BasalEnergyBurned
import com.belnovel.mobile.inform.models.BloodGlucose
import com.belnovel.mobile.inform.models.BodyTemperature
import com.belnovel.mobile.inform.models.BodyWeight
import com.belnovel.mobile.inform.models.Calcium
import com.belnovel.mobile.inform.models.Carbohydrate
import com.belnovel.mobile.inform.models.Cholesterol
import com.belnovel.mobile.inform.models.DeepSleep
import com.belnovel.mobile.inform.models.Device
import com.belnovel.mobile.inform.models.Diastolic
import com.belnovel.mobile.inform.models.DietaryFiber
import com.belnovel.mobile.inform.models.Distance
import com.belnovel.mobile.inform.models.EnergyBurned
import com.belnovel.mobile.inform.models.EnergyConsumed
import com.belnovel.mobile.inform.models.Fat
import com.belnovel.mobile.inform.models.FloorsClimbed
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.LightSleep
import com.belnovel.mobile.inform.models.MaxHeartRate
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.MinHeartRate
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.NutritionCategory
import com.belnovel.mobile.inform.models.NutritionSegment
import com.belnovel.mobile.inform.models.OffsetOrigin
import com.belnovel.mobile.inform.models.Origin
import com.belnovel.mobile.inform.models.Protein
import com.belnovel.mobile.inform.models.RemSleep
import com.belnovel.mobile.inform.models.SaturatedFat
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.SleepDuration
import com.belnovel.mobile.inform.models.Sodium
import com.belnovel.mobile.inform.models.Source
import com.belnovel.mobile.inform.models.Spo2
import com.belnovel.mobile.inform.models.Steps
import com.belnovel.mobile.inform.models.Sugars
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Systolic
import com.belnovel.mobile.inform.models.UnsaturatedFat
import com.belnovel.mobile.inform.models.UserNotes
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.inform.models.WorkoutCategory
import com.belnovel.mobile.inform.models.WorkoutDuration

import java.math.BigDecimal
import java.time.Duration
import java.time.ZoneId

/**
 * This file should encompass any logic write transformations to Inform types.
 */

// Manual entries map to Manual; recorded data maps to Device only when a device is attached.
private fun origin(metadata: androidx.health.connect.client.records.metadata.Metadata): Origin =
    if (metadata.recordingMethod == 3)
        /**
         * The raw recordingMethod value 3 wins outright, so such a record is Manual even when
         * device information is also attached.
         */
        Origin.Manual
    else if (metadata.recordingMethod == 2
        || metadata.recordingMethod == 1
    ) {
        // For recordingMethod 1 or 2, the presence of device metadata decides: for example, a
        // value of 2 with metadata.device null gives Unknown, not Device.
        if (metadata.device != null) Origin.Device
        else Origin.Unknown
    } else {
        // Every other recordingMethod value, such as 0, lands here, so the function never throws
        // and always returns one of three Origin values.
        Origin.Unknown
    }

/**
 * c().a() is always read, while both device fields are null when metadata.device is null. The
 * provider string is the same one used in the daily Source objects below.
 */
private fun asBelnovelSource(metadata: androidx.health.connect.client.records.metadata.Metadata): Source {
    // Called by every per-record converter in this file. The device id is the package name of the
    // app that wrote the record, so records from different apps get different ids. Model and
    // manufacturer are both null when the record carries no device metadata. The daily aggregate
    // converters do not call this and instead build a Source with a fixed device id.
    return Source(
        "android_health_connect",
        device = Device(metadata.dataOrigin.packageName,
            metadata.device?.model,
            metadata.device?.manufacturer,
            SessionV2.deviceDiagnostics
        )
    )
}

/**
 * Handles only ExerciseSessionRecord and returns null for any other Record. Without a client
 * record id, the id is built from the writing app's package and the start and end instants, so two
 * sessions from one app with identical bounds get the same id. Start time uses the start offset,
 * then the end offset, then the system zone. End time uses the same chain in reverse order.
 * utcOffset prefers the end offset, and its final fallback is the system zone's rule evaluated at
 * startTime.
 */
@SuppressLint("RestrictedApi")
internal fun Record.asInformWorkout(): Workout? {
    // The single WorkoutDuration metric is whole seconds between start and end, with any fraction
    // dropped: a session of 30 min 45.9 s gives 1845. The name is the title when it is non-blank;
    // otherwise it is the library's string for the exercise type; failing that, it is the value of
    // the category from asWorkoutCategory.
    return when (this) {
        is ExerciseSessionRecord -> Workout(
            id = this.metadata.clientRecordId ?: "android_health_connect-workout-${this.metadata.dataOrigin.packageName}-${this.startTime}-${this.endTime}",
            startTime = this.startTime.atZone((this.startZoneOffset
                ?: this.endZoneOffset ?: ZoneId.systemDefault())).toOffsetDateTime(),
            endTime = this.endTime.atZone((this.endZoneOffset
                ?: this.startZoneOffset
                ?: ZoneId.systemDefault())).toOffsetDateTime(),
            utcOffset = (this.endZoneOffset ?: this.startZoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.startTime)).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            userNotes = this.notes?.let { UserNotes(message = it) },
            type = InformRecordType.Workout,
            category = asWorkoutCategory(this.exerciseType),
            metrics = listOf(
                Metric(
                    type = WorkoutDuration.Type.WorkoutDuration.value,
                    origin = origin(this.metadata),
                    unit = WorkoutDuration.Unit.S.value,
                    value = BigDecimal.valueOf(Duration.between(this.startTime, this.endTime).seconds)
                )
            ),
            name = this.title?.let { if (it.isBlank()) null else it }
                ?: ExerciseSessionRecord.EXERCISE_TYPE_INT_TO_STRING_MAP[this.exerciseType]
                ?: asWorkoutCategory(this.exerciseType).value
        )

        else -> null
    }
}

/**
 * Maps raw exercise type codes to the small Inform category set. The same mapping feeds both the
 * workout category and the last-resort workout name.
 */
private fun asWorkoutCategory(i: Int): WorkoutCategory = when (i) {
    // Where a category lists two codes, both map to it: for example, 73 and 74 both give Swimming.
    // Any code not listed here, including unknown or future ones, falls to Other.
    8, 9 -> WorkoutCategory.Biking
    56, 57 -> WorkoutCategory.Running
    73, 74 -> WorkoutCategory.Swimming
    79 -> WorkoutCategory.Walking
    70 -> WorkoutCategory.Strength
    else -> WorkoutCategory.Other
}

/**
 * Handles only SleepSessionRecord and returns null for any other Record. The id and the start and
 * end offset fallbacks follow the same pattern as workouts. Here the last fallback for utcOffset
 * evaluates the system zone at endTime rather than startTime, which matters only when a zone
 * transition falls inside the session. The metric list depends on whether the session carries
 * stage data.
 */
internal fun Record.asInformSleep(): Sleep? {
    return when (this) {
        is SleepSessionRecord -> Sleep(
            id = this.metadata.clientRecordId ?: "android_health_connect-sleep-${this.metadata.dataOrigin.packageName}-${this.startTime}-${this.endTime}",
            startTime = this.startTime.atZone((this.startZoneOffset
                ?: this.endZoneOffset ?: ZoneId.systemDefault())).toOffsetDateTime(),
            endTime = this.endTime.atZone((this.endZoneOffset
                ?: this.startZoneOffset
                ?: ZoneId.systemDefault())).toOffsetDateTime(),
            utcOffset = (this.endZoneOffset ?: this.startZoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.endTime)).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            userNotes = this.notes?.let { UserNotes(message = it) },
            type = InformRecordType.Sleep,
            metrics = if (this.stages.isNotEmpty()) {
                // With stages present, the metrics come out in this order: light, deep and REM
                // totals; then awake duration and awake count; then sleep duration. Each of the
                // three stage-type totals is the sum of its stages' whole-second lengths. Example:
                // light 60 min, deep 30 min, one awake stage of 5 min and REM 20 min give 3600,
                // 1800 and 1200, then 300 and 1, then SleepDuration 6600.
                val stages = this.stages
                // listOfNotNull omits a stage-type metric when the session has no stage of that
                // type, so the list length varies. Each stage is truncated to whole seconds before
                // summing, so a total can be a few seconds shorter than the exact span.
                listOfNotNull(
                    (stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_LIGHT }
                        .takeIf { it.isNotEmpty() }?.let { s ->
                            Metric(
                                type = LightSleep.Type.LightSleep.value,
                                origin = origin(this.metadata),
                                unit = LightSleep.Unit.S.value,
                                value = s.fold(0L) { acc, stage -> acc + Duration.between(stage.startTime, stage.endTime).seconds }.let { total -> BigDecimal.valueOf(total) })
                        }),
                    (stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_DEEP }
                        .takeIf { it.isNotEmpty() }?.let { s ->
                            Metric(
                                type = DeepSleep.Type.DeepSleep.value,
                                origin = origin(this.metadata),
                                unit = DeepSleep.Unit.S.value,
                                value = s.fold(0L) { acc, stage -> acc + Duration.between(stage.startTime, stage.endTime).seconds }.let { total -> BigDecimal.valueOf(total) })
                        }),
                    (stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_REM }
                        .takeIf { it.isNotEmpty() }?.let { s ->
                            Metric(
                                type = RemSleep.Type.RemSleep.value,
                                origin = origin(this.metadata),
                                unit = RemSleep.Unit.S.value,
                                value = s.fold(0L) { acc, stage -> acc + Duration.between(stage.startTime, stage.endTime).seconds }.let { total -> BigDecimal.valueOf(total) })
                        })
                ) + ((stages.filter { it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED || it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE }
                    .takeIf { it.isNotEmpty() }?.let { s ->
                        listOf(
                            Metric(
                                type = AwakeDuration.Type.AwakeDuration.value,
                                origin = origin(this.metadata),
                                unit = AwakeDuration.Unit.S.value,
                                value = s.fold(0L) { acc, stage -> acc + Duration.between(stage.startTime, stage.endTime).seconds }.let { total -> BigDecimal.valueOf(total) }),
                            Metric(
                                type = AwakeCount.Type.AwakeCount.value,
                                origin = origin(this.metadata),
                                unit = AwakeCount.Unit.Count.value,
                                value = BigDecimal.valueOf(s.size.toLong()))
                        )
                    }) ?: emptyList()) + listOfNotNull(
                    (stages.filter { it.stage != SleepSessionRecord.STAGE_TYPE_AWAKE && it.stage != SleepSessionRecord.STAGE_TYPE_OUT_OF_BED && it.stage != SleepSessionRecord.STAGE_TYPE_AWAKE_IN_BED }
                        .takeIf { it.isNotEmpty() }?.let { s ->
                            Metric(
                                type = SleepDuration.Type.SleepDuration.value,
                                origin = origin(this.metadata),
                                unit = SleepDuration.Unit.S.value,
                                value = s.fold(0L) { acc, stage -> acc + Duration.between(stage.startTime, stage.endTime).seconds }.let { total -> BigDecimal.valueOf(total) })
                        })
                )
            } else {
                // Without stage data, there is one SleepDuration covering the whole session, so
                // time awake in bed is counted as sleep here, unlike the staged branch. No awake
                // metrics are produced.
                listOf(
                    Metric(
                        type = SleepDuration.Type.SleepDuration.value,
                        origin = origin(this.metadata),
                        unit = SleepDuration.Unit.S.value,
                        value = BigDecimal.valueOf(Duration.between(this.startTime, this.endTime).seconds)
                    )
                )
            }
        )

        else -> null
    }
}

/**
 * Converts five point-in-time record types, each into one Measurement whose start and end are the
 * same instant. The id is the client record id when set, otherwise the Health Connect record id.
 * The time offset is the record's zoneOffset or else the system zone's offset at that instant.
 * utcOffset is always taken from the system zone at that instant, in every branch, whatever the
 * record's zoneOffset is. Any other record type returns null.
 */
internal fun Record.asInformMeasurement(): Measurement? {
    // Values go through toString before BigDecimal, so a double such as 98.6 becomes exactly 98.6
    // rather than its long binary expansion. Units are converted by the library accessor to match
    // the declared Inform unit. Blood pressure is the only branch that yields two metrics,
    // systolic then diastolic.
    return when (this) {
        is BloodGlucoseRecord -> Measurement(
            id = this.metadata.clientRecordId
                ?: this.metadata.id,
            startTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            endTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            utcOffset = ZoneId.systemDefault().rules.getOffset(this.time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    type = BloodGlucose.Type.BloodGlucose.value,
                    origin = origin(this.metadata),
                    unit = BloodGlucose.Unit.MgSlashDL.value,
                    value = BigDecimal(this.level.inMilligramsPerDeciliter.toString())
                )
            )
        )

        is BloodPressureRecord -> Measurement(
            id = this.metadata.clientRecordId
                ?: this.metadata.id,
            startTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            endTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            utcOffset = ZoneId.systemDefault().rules.getOffset(this.time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    type = Systolic.Type.Systolic.value,
                    origin = origin(this.metadata),
                    unit = Systolic.Unit.MmHg.value,
                    value = BigDecimal(this.systolic.inMillimetersOfMercury.toString())
                ),
                Metric(
                    type = Diastolic.Type.Diastolic.value,
                    origin = origin(this.metadata),
                    unit = Diastolic.Unit.MmHg.value,
                    value = BigDecimal(this.diastolic.inMillimetersOfMercury.toString())
                )
            )
        )

        is BodyTemperatureRecord -> Measurement(
            id = this.metadata.clientRecordId
                ?: this.metadata.id,
            startTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            endTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            utcOffset = ZoneId.systemDefault().rules.getOffset(this.time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    type = BodyTemperature.Type.BodyTemperature.value,
                    origin = origin(this.metadata),
                    unit = BodyTemperature.Unit.C.value,
                    value = BigDecimal(this.temperature.inCelsius.toString())
                )
            )
        )

        is OxygenSaturationRecord -> Measurement(
            id = this.metadata.clientRecordId
                ?: this.metadata.id,
            startTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            endTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            utcOffset = ZoneId.systemDefault().rules.getOffset(this.time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    type = Spo2.Type.Spo2.value,
                    origin = origin(this.metadata),
                    unit = Spo2.Unit.Percent.value,
                    value = BigDecimal(this.percentage.value.toString())
                )
            )
        )

        is WeightRecord -> Measurement(
            id = this.metadata.clientRecordId
                ?: this.metadata.id,
            startTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            endTime = this.time.atOffset(this.zoneOffset
                ?: ZoneId.systemDefault().rules.getOffset(this.time)),
            utcOffset = ZoneId.systemDefault().rules.getOffset(this.time).totalSeconds,
            offsetOrigin = OffsetOrigin.Source,
            source = asBelnovelSource(this.metadata),
            type = InformRecordType.Measurement,
            metrics = listOf(
                Metric(
                    type = BodyWeight.Type.BodyWeight.value,
                    origin = origin(this.metadata),
                    unit = BodyWeight.Unit.Kg.value,
                    value = BigDecimal(this.weight.inKilograms.toString())
                )
            )
        )

        else -> null
    }
}

/**
 * Builds one Nutrition per aggregation period, and the id is keyed by the local date of the
 * period's start. For example, a period starting 2 March 00:00 produces an id ending in that date.
 * The end time is the period end minus one second, so a midnight-to-midnight day ends at 23:59:59
 * on the same date. Its offset is evaluated at the period end, while utcOffset and the start time
 * use the offset at the period start. The source always uses the fixed device id, and every metric
 * is tagged Origin.Unknown because the totals can combine many apps.
 */
internal fun AggregationResultGroupedByPeriod.asInformNutrition(
    records: List<Any>
): Nutrition =
    Nutrition(
        id = "android.health.connect-nutrition-${this.startTime.toLocalDate()}",
        startTime = this.startTime.atZone(ZoneId.systemDefault().rules.getOffset(this.startTime)).toOffsetDateTime(),
        endTime = this.endTime.minusSeconds(1).atZone(ZoneId.systemDefault().rules.getOffset(this.endTime)).toOffsetDateTime(),
        utcOffset = ZoneId.systemDefault().rules.getOffset(this.startTime).totalSeconds,
        offsetOrigin = OffsetOrigin.Source,
        source = Source(
            type = "android_health_connect",
            device = Device(
                id = "android.health.connect",
                diagnostics = SessionV2.deviceDiagnostics
            )
        ),
        type = InformRecordType.Nutrition,
        category = NutritionCategory.Other,
        metrics = listOfNotNull(
            this.result[NutritionRecord.CALCIUM_TOTAL]?.let {
                // Each block reads one aggregate total by key. A key absent from result, for
                // example when no record in the period had that nutrient, yields null, and
                // listOfNotNull drops it, so the metric list can be empty. Masses are converted to
                // milligrams or grams to match each Inform unit, and energy is converted to
                // kilocalories.
                Metric(
                    type = Calcium.Type.Calcium.value,
                    origin = Origin.Unknown,
                    unit = Calcium.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.result[NutritionRecord.CHOLESTEROL_TOTAL]?.let {
                Metric(
                    type = Cholesterol.Type.Cholesterol.value,
                    origin = Origin.Unknown,
                    unit = Cholesterol.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.result[NutritionRecord.DIETARY_FIBER_TOTAL]?.let {
                Metric(
                    type = DietaryFiber.Type.DietaryFiber.value,
                    origin = Origin.Unknown,
                    unit = DietaryFiber.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.ENERGY_TOTAL]?.let {
                Metric(
                    type = EnergyConsumed.Type.EnergyConsumed.value,
                    origin = Origin.Unknown,
                    unit = EnergyConsumed.Unit.Kcal.value,
                    value = BigDecimal(it.inKilocalories.toString())
                )
            },
            this.result[NutritionRecord.PROTEIN_TOTAL]?.let {
                Metric(
                    type = Protein.Type.Protein.value,
                    origin = Origin.Unknown,
                    unit = Protein.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.SATURATED_FAT_TOTAL]?.let {
                Metric(
                    type = SaturatedFat.Type.SaturatedFat.value,
                    origin = Origin.Unknown,
                    unit = SaturatedFat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.SODIUM_TOTAL]?.let {
                Metric(
                    type = Sodium.Type.Sodium.value,
                    origin = Origin.Unknown,
                    unit = Sodium.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.result[NutritionRecord.SUGAR_TOTAL]?.let {
                Metric(
                    type = Sugars.Type.Sugars.value,
                    origin = Origin.Unknown,
                    unit = Sugars.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL]?.let {
                Metric(
                    type = Carbohydrate.Type.Carbohydrate.value,
                    origin = Origin.Unknown,
                    unit = Carbohydrate.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.TOTAL_FAT_TOTAL]?.let {
                Metric(
                    type = Fat.Type.Fat.value,
                    origin = Origin.Unknown,
                    unit = Fat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.result[NutritionRecord.UNSATURATED_FAT_TOTAL]?.let {
                Metric(
                    type = UnsaturatedFat.Type.UnsaturatedFat.value,
                    origin = Origin.Unknown,
                    unit = UnsaturatedFat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            }
        ).let {
            // Drops only metrics whose value equals the BigDecimal built from the string form of
            // Double.MIN_VALUE. BigDecimal equality also compares scale, so only that exact
            // representation is removed. A total of 0.0 is kept.
            it.filter { metric ->
                metric.value != BigDecimal(Double.MIN_VALUE.toString())
            }
        }
    )

/**
 * Turns one meal record into a segment. The name is the record's own name when it is non-blank;
 * otherwise a label comes from the meal type.
 */
internal fun NutritionRecord.asInformNutritionSegment(): NutritionSegment =
    NutritionSegment(
        name = this.name?.takeIf { it.isNotBlank() } ?: when (this.mealType) {
            // Only these four meal type constants get a label; any other value, including an unset
            // meal type, gives "Unknown".
            MealType.MEAL_TYPE_BREAKFAST -> "Breakfast"
            MealType.MEAL_TYPE_LUNCH -> "Lunch"
            MealType.MEAL_TYPE_SNACK -> "Snack"
            MealType.MEAL_TYPE_DINNER -> "Dinner"
            else -> "Unknown"
        },
        metrics = listOfNotNull(
            this.calcium?.let {
                // Each nutrient field on the record is nullable, and a nutrient the record does
                // not carry is left out. Unlike the daily aggregate, every metric here takes its
                // origin from this record's metadata. The closing filter uses the same exact-value
                // rule as the daily nutrition totals.
                Metric(
                    type = Calcium.Type.Calcium.value,
                    origin = origin(this.metadata),
                    unit = Calcium.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.cholesterol?.let {
                Metric(
                    type = Cholesterol.Type.Cholesterol.value,
                    origin = origin(this.metadata),
                    unit = Cholesterol.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.dietaryFiber?.let {
                Metric(
                    type = DietaryFiber.Type.DietaryFiber.value,
                    origin = origin(this.metadata),
                    unit = DietaryFiber.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.energy?.let {
                Metric(
                    type = EnergyConsumed.Type.EnergyConsumed.value,
                    origin = origin(this.metadata),
                    unit = EnergyConsumed.Unit.Kcal.value,
                    value = BigDecimal(it.inKilocalories.toString())
                )
            },
            this.protein?.let {
                Metric(
                    type = Protein.Type.Protein.value,
                    origin = origin(this.metadata),
                    unit = Protein.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.saturatedFat?.let {
                Metric(
                    type = SaturatedFat.Type.SaturatedFat.value,
                    origin = origin(this.metadata),
                    unit = SaturatedFat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.sodium?.let {
                Metric(
                    type = Sodium.Type.Sodium.value,
                    origin = origin(this.metadata),
                    unit = Sodium.Unit.Mg.value,
                    value = BigDecimal(it.inMilligrams.toString())
                )
            },
            this.sugar?.let {
                Metric(
                    type = Sugars.Type.Sugars.value,
                    origin = origin(this.metadata),
                    unit = Sugars.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.totalCarbohydrate?.let {
                Metric(
                    type = Carbohydrate.Type.Carbohydrate.value,
                    origin = origin(this.metadata),
                    unit = Carbohydrate.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.totalFat?.let {
                Metric(
                    type = Fat.Type.Fat.value,
                    origin = origin(this.metadata),
                    unit = Fat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            },
            this.unsaturatedFat?.let {
                Metric(
                    type = UnsaturatedFat.Type.UnsaturatedFat.value,
                    origin = origin(this.metadata),
                    unit = UnsaturatedFat.Unit.G.value,
                    value = BigDecimal(it.inGrams.toString())
                )
            }
        ).filter { metric ->
            metric.value != BigDecimal(Double.MIN_VALUE.toString())
        }
    )

/**
 * Builds one daily Summary per aggregation period, and the id is keyed by the local date of the
 * period's start. The start time resolves the local start in the system zone directly. The end
 * time is one second before the period end, with the offset evaluated at the end. On a day with a
 * daylight-saving change, the start and end therefore carry different offsets, and utcOffset
 * reflects the start. Every metric is Origin.Unknown and is skipped when its key is missing from
 * result.
 */
internal fun AggregationResultGroupedByPeriod.asInformSummary(): Summary =
    Summary(
        id = "android.health.connect-summary-${this.startTime.toLocalDate()}",
        startTime = this.startTime.atZone(ZoneId.systemDefault()).toOffsetDateTime(),
        endTime = this.endTime.minusSeconds(1).atZone(ZoneId.systemDefault().rules.getOffset(this.endTime)).toOffsetDateTime(),
        utcOffset = ZoneId.systemDefault().rules.getOffset(this.startTime).totalSeconds,
        offsetOrigin = OffsetOrigin.Source,
        source = Source(
            type = "android_health_connect",
            device = Device(
                id = "android.health.connect",
                diagnostics = SessionV2.deviceDiagnostics
            )
        ),
        type = InformRecordType.Summary,
        category = Summary.Category.Daily,
        metrics = listOfNotNull(
            this.result[StepsRecord.COUNT_TOTAL]?.let {
                // The step count total is an integer, so BigDecimal.valueOf gives an exact whole
                // number with no decimal part.
                Metric(
                    type = Steps.Type.Steps.value,
                    origin = Origin.Unknown,
                    unit = Steps.Unit.Count.value,
                    value = BigDecimal.valueOf(it)
                )
            },
            this.result[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.let {
                Metric(
                    type = EnergyBurned.Type.EnergyBurned.value,
                    origin = Origin.Unknown,
                    unit = EnergyBurned.Unit.Kcal.value,
                    value = BigDecimal(it.inKilocalories.toString())
                )
            },
            this.result[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.let {
                Metric(
                    type = ActiveEnergyBurned.Type.ActiveEnergyBurned.value,
                    origin = Origin.Unknown,
                    unit = ActiveEnergyBurned.Unit.Kcal.value,
                    value = BigDecimal(it.inKilocalories.toString())
                )
            },
            this.result[BasalCaloriesBurnedRecord.BASAL_CALORIES_TOTAL]?.let {
                Metric(
                    type = BasalEnergyBurned.Type.BasalEnergyBurned.value,
                    origin = Origin.Unknown,
                    unit = BasalEnergyBurned.Unit.Kcal.value,
                    value = BigDecimal(it.inKilocalories.toString())
                )
            },
            this.result[DistanceRecord.DISTANCE_TOTAL]?.let {
                Metric(
                    type = Distance.Type.Distance.value,
                    origin = Origin.Unknown,
                    unit = Distance.Unit.M.value,
                    value = BigDecimal(it.inMeters.toString())
                )
            },
            this.result[FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL]?.let {
                // The floors total is a floating-point number and goes through its string form, so
                // a total like 12.5 stays 12.5 exactly.
                Metric(
                    type = FloorsClimbed.Type.FloorsClimbed.value,
                    origin = Origin.Unknown,
                    unit = FloorsClimbed.Unit.Count.value,
                    value = BigDecimal(it.toString())
                )
            },
            this.result[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.takeIf {
                // A zero exercise duration is dropped, so a day with no exercise time has no
                // ActiveDuration metric. Other totals present with a value of zero are still
                // emitted.
                !it.isZero
            }?.let {
                // Only whole seconds are kept: a total of 20 min 30.7 s becomes 1230.
                Metric(
                    type = ActiveDuration.Type.ActiveDuration.value,
                    origin = Origin.Unknown,
                    unit = ActiveDuration.Unit.S.value,
                    value = BigDecimal.valueOf(it.seconds)
                )
            },
            this.result[HeartRateRecord.BPM_AVG]?.let {
                // Average, minimum and maximum heart rate are separate aggregate keys. Each
                // appears only when the period had heart-rate samples, so a period without them
                // has none of the three.
                Metric(
                    type = AvgHeartRate.Type.AvgHeartRate.value,
                    origin = Origin.Unknown,
                    unit = AvgHeartRate.Unit.Bpm.value,
                    value = BigDecimal.valueOf(it)
                )
            },
            this.result[HeartRateRecord.BPM_MIN]?.let {
                Metric(
                    type = MinHeartRate.Type.MinHeartRate.value,
                    origin = Origin.Unknown,
                    unit = MinHeartRate.Unit.Bpm.value,
                    value = BigDecimal.valueOf(it)
                )
            },
            this.result[HeartRateRecord.BPM_MAX]?.let {
                Metric(
                    type = MaxHeartRate.Type.MaxHeartRate.value,
                    origin = Origin.Unknown,
                    unit = MaxHeartRate.Unit.Bpm.value,
                    value = BigDecimal.valueOf(it)
                )
            }
        )
    )
