/*
 * Holds one additional result entry; all six JSON keys map onto required, non-null properties,
 * read and written by the adapter generated for it.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaAdditionalResultDTO(
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String,
  @Json(name = "riskColor") val riskColor: RiskColorEnumDTO,
  @Json(name = "riskLevel") val riskLevel: String,
  @Json(name = "unitOfMeasure") val unitOfMeasure: String,
  @Json(name = "value") val `value`: String,
)
