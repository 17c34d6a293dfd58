package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. Like BeldaZaDTO's adapter, it rejects a missing or null
 * value for any non-nullable field. Only faxRequestLogId, faxStatusDate and requestDate may be
 * absent or null, and they default to null.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaFaxDetailsDTO(
    @Json(name = "faxErrorMessage") val faxErrorMessage: String,
    @Json(name = "faxReportId") val faxReportId: String,
    @Json(name = "faxSid") val faxSid: String,
    @Json(name = "faxStatus") val faxStatus: String,
    @Json(name = "includeEmail") val includeEmail: Boolean,
    @Json(name = "isCompleted") val isCompleted: Boolean,
    @Json(name = "isConsentGiven") val isConsentGiven: Boolean,
    @Json(name = "isDelivered") val isDelivered: Boolean,
    @Json(name = "isError") val isError: Boolean,
    @Json(name = "physicianClinic") val physicianClinic: String,
    @Json(name = "physicianFax") val physicianFax: String,
    @Json(name = "physicianName") val physicianName: String,
    @Json(name = "physicianPhone") val physicianPhone: String,
    @Json(name = "resultName") val resultName: String,
    @Json(name = "screeningResultId") val screeningResultId: Int,
    @Json(name = "userEmail") val userEmail: String,
    @Json(name = "userPhoneExtension") val userPhoneExtension: String,
    @Json(name = "userPhoneNumber") val userPhoneNumber: String,
    @Json(name = "userPhoneType") val userPhoneType: String,
    @Json(name = "faxRequestLogId") val faxRequestLogId: Int? = null,
    @Json(name = "faxStatusDate") val faxStatusDate: String? = null,
    @Json(name = "requestDate") val requestDate: String? = null
)
