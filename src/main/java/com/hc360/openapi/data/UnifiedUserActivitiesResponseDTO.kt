/*
 * Describes one user activity as a JSON payload for Moshi. It pairs submission counters and
 * limits, dates, category, proof and status data with optional flags and reward, frequency and
 * task details.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnifiedUserActivitiesResponseDTO(
  @Json(name = "IsActivity")
  public val isActivity: Boolean,
  @Json(name = "MaxSubmissions")
  public val maxSubmissions: Int,
  @Json(name = "SubmissionAvailableThisWeek")
  public val submissionAvailableThisWeek: Int,
  @Json(name = "TotalsSubmissions")
  public val totalsSubmissions: Int,
  @Json(name = "canDo")
  public val canDo: Boolean,
  @Json(name = "categoryIcon")
  public val categoryIcon: ContentCategoryIconDTO?,
  @Json(name = "createdAt")
  public val createdAt: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "endDate")
  public val endDate: String,
  @Json(name = "id")
  public val id: UUID,
  @Json(name = "name")
  public val name: String,
  @Json(name = "nextAllowedCompletionDate")
  public val nextAllowedCompletionDate: String,
  @Json(name = "primaryCategory")
  public val primaryCategory: ContentCategoryDTO,
  @Json(name = "proof")
  public val proof: List<ActivityApprovalRequestDTO>,
  @Json(name = "status")
  public val status: ContentStatusDTO,
  @Json(name = "categories")
  public val categories: List<ContentCategoryDTO>? = null,
  @Json(name = "hasMaxPending")
  public val hasMaxPending: Boolean? = null,
  @Json(name = "isGateKeeper")
  public val isGateKeeper: Boolean? = null,
  @Json(name = "isRecommended")
  public val isRecommended: Boolean? = null,
  @Json(name = "proofDescriptionRequired")
  public val proofDescriptionRequired: Boolean? = null,
  @Json(name = "proofFileRequired")
  public val proofFileRequired: Boolean? = null,
  @Json(name = "reward")
  public val reward: RewardDTO? = null,
  @Json(name = "submissionFrequency")
  public val submissionFrequency: FrequencyDTO? = null,
  @Json(name = "task")
  public val task: TaskDTO? = null,
)
