/*
 * Holds the detailed form of an additional result: the same id, name, risk, unit and value fields
 * plus a description and an ideal range, all eight keys required and non-null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaAdditionalResultDetailsDTO(
  @Json(name = "description") val description: String,
  @Json(name = "id") val id: Int,
  @Json(name = "idealRangeValue") val idealRangeValue: String,
  @Json(name = "name") val name: String,
  @Json(name = "riskColor") val riskColor: RiskColorEnumDTO,
  @Json(name = "riskLevel") val riskLevel: String,
  @Json(name = "unitOfMeasure") val unitOfMeasure: String,
  @Json(name = "value") val `value`: String,
)
