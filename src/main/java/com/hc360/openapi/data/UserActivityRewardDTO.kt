/*
 * Holds one user's activity reward as read from or written to JSON. The first nine fields are
 * required, and the last six default to null, so JSON that leaves them out still builds an
 * instance. Timestamps and the date stay raw strings and are never parsed.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up UserActivityRewardDTOJsonAdapter by name instead of
 * reflecting over the constructor, so any field added here must also be added there.
 */
@JsonClass(generateAdapter = true)
data class UserActivityRewardDTO(
    @Json(name = "amount")
    val amount: java.math.BigDecimal,
    @Json(name = "contentType")
    val contentType: ContentTypeDTO,
    @Json(name = "createdAt")
    val createdAt: kotlin.String,
    @Json(name = "date")
    val date: kotlin.String,
    @Json(name = "displayText")
    val displayText: kotlin.String,
    @Json(name = "id")
    val id: java.util.UUID,
    @Json(name = "rewardType")
    val rewardType: RewardTypeDTO,
    @Json(name = "updatedAt")
    val updatedAt: kotlin.String,
    @Json(name = "user")
    val user: UsersDTO,
    @Json(name = "activityApprovalRequest")
    val activityApprovalRequest: ActivityApprovalRequestDTO? = null,
    @Json(name = "deletedAt")
    val deletedAt: kotlin.String? = null,
    @Json(name = "deletedBy")
    val deletedBy: UsersDTO? = null,
    @Json(name = "isGatekeeper")
    val isGatekeeper: kotlin.Boolean? = null,
    @Json(name = "isRecommended")
    val isRecommended: kotlin.Boolean? = null,
    @Json(name = "taskType")
    val taskType: EnumActivityTypeDTO? = null
)
