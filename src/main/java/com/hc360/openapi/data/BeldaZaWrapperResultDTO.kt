/*
 * Holds one screening result as parsed from JSON: two result lists, a date string, total and
 * maximum scores, risk color and level, and an optional id.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * screeningResultId's null default lets its JSON key be absent.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaWrapperResultDTO (
    @Json(name = "beldaZaAdditionalResults")
    val beldaZaAdditionalResults: List<BeldaZaAdditionalResultDTO>,
    @Json(name = "beldaZaResults")
    val beldaZaResults: List<BeldaZaScoredResultDTO>,
    @Json(name = "date")
    val date: String,
    @Json(name = "maxScorePossible")
    val maxScorePossible: Int,
    @Json(name = "riskColor")
    val riskColor: RiskColorEnumDTO,
    @Json(name = "riskLevel")
    val riskLevel: String,
    @Json(name = "totalScore")
    val totalScore: Int,
    @Json(name = "screeningResultId")
    val screeningResultId: Int? = null
)
