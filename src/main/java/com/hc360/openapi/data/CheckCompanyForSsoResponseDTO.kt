/*
 * Response body with an optional company code and hideGender flag, each null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCompanyForSsoResponseDTO(
    @Json(name = "companyCode")
    val companyCode: String? = null,
    @Json(name = "hideGender")
    val hideGender: Boolean? = null
)
