/*
 * Login result whose properties are all nullable and default to null, so any subset of censusData
 * and the five strings may be absent from the JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponseDTO(

    @Json(name = "censusData")
    val censusData: CensusDataDTO? = null,

    @Json(name = "censusToken")
    val censusToken: kotlin.String? = null,

    @Json(name = "mfaToken")
    val mfaToken: kotlin.String? = null,

    @Json(name = "refreshToken")
    val refreshToken: kotlin.String? = null,

    @Json(name = "registerUrl")
    val registerUrl: kotlin.String? = null,

    @Json(name = "sessionToken")
    val sessionToken: kotlin.String? = null,

)
