/*
 * Carries one biometric outcome summary with minimum and maximum amounts and conditions. Eight
 * properties are required, while rewardedAmount and rewardedCondition may be null and default to
 * null in the constructor.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricOutcomeSummaryDTO(
    @Json(name = "currency") val currency: RewardTypeDTO,
    @Json(name = "maxAmount") val maxAmount: String,
    @Json(name = "maxCondition") val maxCondition: String,
    @Json(name = "minAmount") val minAmount: String,
    @Json(name = "minCondition") val minCondition: String,
    @Json(name = "name") val name: String,
    @Json(name = "sourceId") val sourceId: String,
    @Json(name = "type") val type: ContentTypeDTO,
    @Json(name = "rewardedAmount") val rewardedAmount: String? = null,
    @Json(name = "rewardedCondition") val rewardedCondition: String? = null,
)
