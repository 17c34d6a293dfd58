/*
 * Holds an optional companyCode and email, each defaulting to null when not supplied.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCompanyForSsoRequestDTO(
    @Json(name = "companyCode")
    val companyCode: String? = null,

    @Json(name = "email")
    val email: String? = null
)
