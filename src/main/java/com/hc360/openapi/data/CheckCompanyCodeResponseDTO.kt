/*
 * Holds an optional companyCode and hideGender flag; both default to null, so either may be absent
 * from the JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCompanyCodeResponseDTO(
    @Json(name = "companyCode")
    val companyCode: String? = null,

    @Json(name = "hideGender")
    val hideGender: Boolean? = null
)
