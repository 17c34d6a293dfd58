/*
 * Holds one answer option of a quiz question as Moshi maps it to and from JSON; every field is
 * required except deletedAt, which falls back to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizQuestionOptionDTO (

    @Json(name = "createdAt")
    val createdAt: kotlin.String,

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "isCorrectAnswer")
    val isCorrectAnswer: kotlin.Boolean,

    @Json(name = "quizQuestionId")
    val quizQuestionId: java.util.UUID,

    @Json(name = "text")
    val text: kotlin.String,

    @Json(name = "updatedAt")
    val updatedAt: kotlin.String,

    @Json(name = "deletedAt")
    val deletedAt: kotlin.String? = null

)
