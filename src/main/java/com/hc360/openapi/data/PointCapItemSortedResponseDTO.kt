/*
 * Groups one response's challenges, health content items, pathways, point cap rule with its string
 * id, and unified activities. Every property is non-null with no default, so Moshi's generated
 * adapter needs every key present.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass (generateAdapter = true)
data class PointCapItemSortedResponseDTO (
    @Json(name = "challenges")
    val challenges: MeGetAllChallengesResponseDTO,
    @Json(name = "healthContent")
    val healthContent: kotlin.collections.List<GatekeeperItemDTO>,
    @Json(name = "pathways")
    val pathways: GetAllUserPathwaysResponseDTO,
    @Json(name = "pointCapRule")
    val pointCapRule: PointCapRuleDTO,
    @Json(name = "pointCapRuleId")
    val pointCapRuleId: kotlin.String,
    @Json(name = "unifiedActivities")
    val unifiedActivities: GetUnifiedUserActivitiesResponseDTO
)
