package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Biometric outcome response container
 */
@JsonClass(generateAdapter = true)

data class BiometricOutcomeResponseDTO (
  @Json(name = "allOutcomes")
  val allOutcomes: kotlin.collections.List<BiometricOutcomeResultDTO>,
  @Json(name = "outcomeDescription")
  val outcomeDescription: kotlin.String,
  @Json(name = "outcomeSummary")
  val outcomeSummary: kotlin.collections.List<BiometricOutcomeSummaryDTO>
)
