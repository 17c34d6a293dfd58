package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

import java.util.UUID

/**
 * Point cap rule records.
 */
@JsonClass(generateAdapter = true)
data class PointCapRuleDTO(
  @Json(name = "amount")
  val amount: Int,
  @Json(name = "contentType")
  val contentType: RuleContentTypeDTO,
  @Json(name = "createdAt")
  val createdAt: String,
  @Json(name = "id")
  val id: UUID,
  @Json(name = "name")
  val name: String,
  @Json(name = "programId")
  val programId: String,
  @Json(name = "rewardType")
  val rewardType: RewardTypeDTO,
  @Json(name = "ruleType")
  val ruleType: RuleTypeDTO,
  @Json(name = "updatedAt")
  val updatedAt: String,
  @Json(name = "deletedAt")
  val deletedAt: String? = null,
)
