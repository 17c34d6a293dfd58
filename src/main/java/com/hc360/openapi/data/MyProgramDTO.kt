/*
 * Holds one program as it arrives in JSON, decoded by a Moshi adapter generated at compile time.
 * The required fields, including the includeBeldaZa, includeCoachingSessions and includeHra flags,
 * must come from the payload. The reward, gatekeeper and date fields for those three groups are
 * optional and fall back to null. Dates stay as strings, so any parsing is left to callers.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProgramDTO(
    @param:Json(name = "categories")
    val categories: List<ContentCategoryDTO>,
    @param:Json(name = "description")
    val description: String,
    @param:Json(name = "endDate")
    val endDate: String,
    @param:Json(name = "healthOutcomeDescription")
    val healthOutcomeDescription: String?,
    @param:Json(name = "id")
    val id: UUID,
    @param:Json(name = "includeBeldaZa")
    val includeBeldaZa: Boolean,
    @param:Json(name = "includeCoachingSessions")
    val includeCoachingSessions: Boolean,
    @param:Json(name = "includeHra")
    val includeHra: Boolean,
    @param:Json(name = "levels")
    val levels: List<ProgramLevelDTO>,
    @param:Json(name = "maxRewardAmount")
    val maxRewardAmount: Int,
    @param:Json(name = "maxRewardAmountCash")
    val maxRewardAmountCash: Int,
    @param:Json(name = "name")
    val name: String,
    @param:Json(name = "nicotineAttestationDesc")
    val nicotineAttestationDesc: String?,
    @param:Json(name = "nicotineAttestationTitle")
    val nicotineAttestationTitle: String?,
    @param:Json(name = "startDate")
    val startDate: String,
    @param:Json(name = "beldaZaEndDate")
    val beldaZaEndDate: String? = null,
    @param:Json(name = "beldaZaIsGatekeeper")
    val beldaZaIsGatekeeper: Boolean? = null,
    @param:Json(name = "beldaZaRewardAmount")
    val beldaZaRewardAmount: Int? = null,
    @param:Json(name = "beldaZaRewardType")
    val beldaZaRewardType: RewardTypeDTO? = null,
    @param:Json(name = "beldaZaStartDate")
    val beldaZaStartDate: String? = null,
    @param:Json(name = "coachingIsGatekeeper")
    val coachingIsGatekeeper: Boolean? = null,
    @param:Json(name = "coachingRewardAmount")
    val coachingRewardAmount: Int? = null,
    @param:Json(name = "coachingRewardType")
    val coachingRewardType: RewardTypeDTO? = null,
    @param:Json(name = "coverPath")
    val coverPath: String? = null,
    @param:Json(name = "currentLevel")
    val currentLevel: ProgramLevelDTO? = null,
    @param:Json(name = "hraEndDate")
    val hraEndDate: String? = null,
    @param:Json(name = "hraIsGatekeeper")
    val hraIsGatekeeper: Boolean? = null,
    @param:Json(name = "hraRewardAmount")
    val hraRewardAmount: Int? = null,
    @param:Json(name = "hraRewardType")
    val hraRewardType: RewardTypeDTO? = null,
    @param:Json(name = "hraStartDate")
    val hraStartDate: String? = null
)
