/*
 * Holds one census record for JSON through Moshi's generated adapter. Seven properties are
 * required, while the nine address and contact properties are nullable and default to null when
 * absent from the input.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each Json name equals its property name, so JSON keys and Kotlin names stay identical.
 */
@JsonClass(generateAdapter = true)
data class CensusDataDTO(
    @Json(name = "companyCode") val companyCode: String,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "isCensusOverridden") val isCensusOverridden: Boolean,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "myHealthCheck360UserId") val myHealthCheck360UserId: String,
    @Json(name = "uniqueId") val uniqueId: String,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "sex") val sex: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zip: String? = null
)
