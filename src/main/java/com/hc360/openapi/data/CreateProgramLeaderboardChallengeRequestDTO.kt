/*
 * Describes the request body for creating a program leaderboard challenge, which a generated Moshi
 * adapter maps to JSON under the listed names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required except coverPath, which defaults to null when its key is missing. The
 * three reward amounts cover first, second and third place.
 */
@JsonClass(generateAdapter = true)
data class CreateProgramLeaderboardChallengeRequestDTO(
    @Json(name = "categories")
    val categories: List<ContentCategoryRequestDTO>,
    /* Описание задачи */
    @Json(name = "description")
    val description: String,
    /* Длительность в днях */
    @Json(name = "durationDays")
    val durationDays: Int,
    /* Публичность */
    @Json(name = "isPublic")
    val isPublic: Boolean,
    /* Название задачи */
    @Json(name = "name")
    val name: String,
    @Json(name = "primaryCategory")
    val primaryCategory: ContentCategoryRequestDTO,
    /* Вознаграждение за 1 место */
    @Json(name = "rewardAmountFirstPosition")
    val rewardAmountFirstPosition: Int,
    /* Вознаграждение за 2 место */
    @Json(name = "rewardAmountSecondPosition")
    val rewardAmountSecondPosition: Int,
    /* Вознаграждение за 3 место */
    @Json(name = "rewardAmountThirdPosition")
    val rewardAmountThirdPosition: Int,
    /* Дата начала */
    @Json(name = "startDate")
    val startDate: String,
    /* Тип задания */
    @Json(name = "taskType")
    val taskType: EnumChallengeTypeDTO,
    /* Обложка задачи */
    @Json(name = "coverPath")
    val coverPath: String? = null
)
