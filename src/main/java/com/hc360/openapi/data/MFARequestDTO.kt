/*
 * Request body carrying an auth code, a delivery method and an MFA token, all three required and
 * non-null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFARequestDTO(

    @Json(name = "authCode")
    val authCode: String,

    @Json(name = "deliveryMethod")
    val deliveryMethod: DeliveryMethodDTO,

    @Json(name = "mfaToken")
    val mfaToken: String,

)
