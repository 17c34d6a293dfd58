/*
 * Holds one reward transaction as read from JSON. It has eight required fields, among them the
 * amount, the content and reward types, the id and raw date and timestamp strings. It also has
 * five nullable fields that default to null when their keys are absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.UUID

@JsonClass(generateAdapter = true)
data class RewardTransactionResponseDTO(
  @Json(name = "amount") val amount: BigDecimal,
  @Json(name = "contentType") val contentType: ContentTypeDTO,
  @Json(name = "createdAt") val createdAt: String,
  @Json(name = "date") val date: String,
  @Json(name = "displayText") val displayText: String,
  @Json(name = "id") val id: UUID,
  @Json(name = "rewardType") val rewardType: RewardTypeDTO,
  @Json(name = "updatedAt") val updatedAt: String,
  @Json(name = "deletedAt") val deletedAt: String? = null,
  @Json(name = "isGatekeeper") val isGatekeeper: Boolean? = null,
  @Json(name = "isRecommended") val isRecommended: Boolean? = null,
  @Json(name = "path") val path: String? = null,
  @Json(name = "taskType") val taskType: EnumEventTypeDTO? = null
)
