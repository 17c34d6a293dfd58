package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields default to null, so either may be absent from the response.
 */
@JsonClass(generateAdapter = true)
internal data class CheckCompanyCodeResponseDTO(
    @Json(name = "companyCode")
    val companyCode: String? = null,

    @Json(name = "hideGender")
    val hideGender: Boolean? = null
)
