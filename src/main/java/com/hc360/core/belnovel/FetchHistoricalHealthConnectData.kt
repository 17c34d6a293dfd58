package com.hc360.core.belnovel

import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.belnovel.mobile.inform.models.InformRecordType
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Use case for backfilling 30 days of historical data from Android Health Connect to Belnovel.
 *
 * Iterates over the requested types:
 * - Daily-summary types: uses [BelnovelHealthConnect.readDailySummary]
 * - Measurement type: uses [BelnovelHealthConnect.readMeasurements] over the 30-day date-time window
 * - Sleep, workout and nutrition types: use their own read methods over the 30-day date window
 *
 * A type whose HC API call fails records -1 in the map instead of failing the whole run.
 */
class FetchHistoricalHealthConnectData(
  private val belnovelHealthConnect: BelnovelHealthConnect,
) {

  /**
   * Returns count per HC type: -1 = failure, >=0 = success.
   */
  suspend operator fun invoke(
    hcTypes: Set<KClass<*>>,
  ): Result<Map<KClass<*>, Int>> = coroutineScope {
    // Each requested type gets exactly one entry: a count, 0 or -1. An empty type set yields an
    // empty map.
    val summaryAndMeasurementCounts = mutableMapOf<KClass<*>, Int>()
    // Covers today and the 29 days before it, 30 days in all.
    val startDate = LocalDate.now().minusDays(29)
    val endDate = LocalDate.now()

    // This window starts at the current time of day 29 days back, not at midnight.
    val startDateTime = LocalDateTime.now().minusDays(29)
    val endDateTime = LocalDateTime.now()

    try {
      for (hcType in hcTypes) {
        // A failure here is recorded as -1 for this type and the loop moves on to the next type.
        try {
          val typeCount = when (hcType) {
            // Uses the measurements endpoint
            WeightRecord::class -> {
              // getOrDefault yields 0 when the result has no Measurement entry.
              belnovelHealthConnect
                .readMeasurements(WeightRecord::class, startDateTime, endDateTime)
                .getOrDefault(InformRecordType.Measurement, 0)
            }

            // Daily-sleep types use the readSleep method
            SleepSessionRecord::class -> {
              belnovelHealthConnect
                .readSleep(startDate, endDate)
                .getOrDefault(InformRecordType.Sleep, 0)
            }

            // Daily-workout types use the readWorkouts method
            ExerciseSessionRecord::class -> {
              belnovelHealthConnect
                .readWorkouts(startDate, endDate)
                .getOrDefault(InformRecordType.Workout, 0)
            }

            // Nutrition types use the readDailyNutrition method
            NutritionRecord::class -> {
              belnovelHealthConnect
                .readDailyNutrition(startDate, endDate)
                .getOrDefault(InformRecordType.Nutrition, 0)
            }

            // Daily-summary types
            StepsRecord::class, TotalCaloriesBurnedRecord::class, DistanceRecord::class, HeartRateRecord::class -> {
              // Each of these four types makes its own readDailySummary call over the same window
              // and is given the Summary count.
              belnovelHealthConnect
                .readDailySummary(startDate, endDate)
                .getOrDefault(InformRecordType.Summary, 0)
            }

            else -> {
              // HC record types not mapped to a Belnovel backfill flow are counted as 0.
              0
            }
          }
          summaryAndMeasurementCounts[hcType] = typeCount
        } catch (e: Exception) {
          if (e is CancellationException) throw e
          summaryAndMeasurementCounts[hcType] = -1
        }
      }

      // Per-type failures are recorded as -1 above and never reach the outer catch.
      Result.success(summaryAndMeasurementCounts)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      Result.failure(e)
    }
  }
}
