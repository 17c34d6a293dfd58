/*
 * Holds the single required companyCode string for a company code check request.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCompanyCodeRequestDTO(
    @Json(name = "companyCode")
    val companyCode: String
)
