/*
 * Describes a reward by its amount and type, plus an optional completion validation that defaults
 * to null when the key is absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RewardDTO(
  @Json(name = "amount") val amount: BigDecimal,
  @Json(name = "type") val type: RewardTypeDTO,
  @Json(name = "completionValidation") val completionValidation: CompletionValidationDTO? = null
)
