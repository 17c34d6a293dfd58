package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * All six properties are required and non-null; the adapter rejects JSON with any of them absent
 * or null.
 */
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
