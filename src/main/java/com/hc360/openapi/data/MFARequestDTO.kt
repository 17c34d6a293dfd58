package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * All three fields must be present and non-null for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class MFARequestDTO(

    @Json(name = "authCode")
    val authCode: String,

    @Json(name = "deliveryMethod")
    val deliveryMethod: DeliveryMethodDTO,

    @Json(name = "mfaToken")
    val mfaToken: String,

)
