/*
 * Reports whether cash can be redeemed, with an optional redeemedDate string that defaults to
 * null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemCashResponseDTO (

    @Json(name = "canRedeem")
    val canRedeem: kotlin.Boolean,

    @Json(name = "redeemedDate")
    val redeemedDate: kotlin.String? = null

)
