package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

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
