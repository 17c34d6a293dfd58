/*
 * Immutable Moshi model of a scored result with its full detail: the same identity, risk and
 * measurement fields as the summary row, plus description, ideal range, points possible and
 * received, and action HTML, every one of them required.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeldaZaScoredResultDetailsDTO(
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "idealRangeValue")
    val idealRangeValue: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "pointsPossible")
    val pointsPossible: Int,
    @Json(name = "pointsReceived")
    val pointsReceived: Int,
    @Json(name = "riskColor")
    val riskColor: RiskColorEnumDTO,
    @Json(name = "riskLevel")
    val riskLevel: String,
    @Json(name = "takeActionHtml")
    val takeActionHtml: String,
    @Json(name = "unitOfMeasure")
    val unitOfMeasure: String,
    @Json(name = "value")
    val value: String
)
