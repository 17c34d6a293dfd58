package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The five non-null fields have no defaults, so an object lacking any of them fails to parse. The
 * two dates default to null and stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaStatusDTO(
    /**
     * Identifier of the current biometric screening.
     */
    @Json(name = "currentBeldaZaId") val currentBeldaZaId: Int,
    /**
     * Indicates if the results from the current biometric screening are available.
     */
    @Json(name = "currentResultsAvailable") val currentResultsAvailable: Boolean,
    /**
     * Indicates if the screening is available to be scheduled.
     */
    @Json(name = "isScheduleScreeningAvailable") val isScheduleScreeningAvailable: Boolean,
    /**
     * Indicates if the survey is available for the user.
     */
    @Json(name = "isTakeSurveyAvailable") val isTakeSurveyAvailable: Boolean,
    /**
     * Indicates whether past results are available.
     */
    @Json(name = "pastResultsAvailable") val pastResultsAvailable: Boolean,
    /**
     * The date by which the biometric screening must be completed.
     */
    @Json(name = "deadlineDate") val deadlineDate: kotlin.String? = null,
    /**
     * The date the biometric screening was submitted.
     */
    @Json(name = "submittedDate") val submittedDate: kotlin.String? = null,
)
