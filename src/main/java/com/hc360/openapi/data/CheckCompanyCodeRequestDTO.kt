package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Required; the adapter fails on an absent or null companyCode.
 */
@JsonClass(generateAdapter = true)
internal data class CheckCompanyCodeRequestDTO(
    @Json(name = "companyCode")
    val companyCode: String
)
