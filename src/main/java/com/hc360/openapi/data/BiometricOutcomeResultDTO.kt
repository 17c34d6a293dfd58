/*
 * Holds one biometric outcome entry read from JSON: eight required, non-null properties whose JSON
 * keys match their Kotlin names, three of them typed by other DTO types.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricOutcomeResultDTO(
    @Json(name = "amount") val amount: String,
    @Json(name = "condition") val condition: String,
    @Json(name = "conditionValue") val conditionValue: RiskLevelTypeDTO,
    @Json(name = "currency") val currency: RewardTypeDTO,
    @Json(name = "isRewarded") val isRewarded: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "sourceId") val sourceId: String,
    @Json(name = "type") val type: ContentTypeDTO
)
