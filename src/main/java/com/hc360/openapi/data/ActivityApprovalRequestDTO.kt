/*
 * Models one activity approval request exchanged as JSON. It has six required fields: the status,
 * plus the id and four date-named values held as unparsed strings. It also has four optional
 * texts, which default to null when their keys are absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityApprovalRequestDTO(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: String,
    @Json(name = "resolveDate") val resolveDate: String,
    @Json(name = "status") val status: AdminRequestStatusDTO,
    @Json(name = "submitDate") val submitDate: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "additionalInfo") val additionalInfo: String? = null,
    @Json(name = "denialReason") val denialReason: String? = null,
    @Json(name = "proofDescription") val proofDescription: String? = null,
    @Json(name = "proofPath") val proofPath: String? = null,
)
