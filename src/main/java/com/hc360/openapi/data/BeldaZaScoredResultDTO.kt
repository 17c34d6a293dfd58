/*
 * Immutable Moshi model of one scored result row; all six properties are required and non-null,
 * and each maps to a JSON key of the same name.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaScoredResultDTO(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "riskColor")
    val riskColor: RiskColorEnumDTO,
    @Json(name = "riskLevel")
    val riskLevel: String,
    @Json(name = "unitOfMeasure")
    val unitOfMeasure: String,
    @Json(name = "value")
    val value: String
)
