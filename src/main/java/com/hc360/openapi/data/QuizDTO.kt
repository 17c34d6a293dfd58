/*
 * A Moshi-serializable quiz record holding string timestamps, a list of questions, an integer
 * reward qualification and an optional deletedAt that defaults to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizDTO(
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "id") val id: String,
    @Json(name = "questions") val questions: List<QuizQuestionDTO>,
    @Json(name = "rewardQualification") val rewardQualification: Int,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "deletedAt") val deletedAt: String? = null
)
