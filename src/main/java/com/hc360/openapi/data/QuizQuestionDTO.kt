package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Individual question within a quiz.
 */
@JsonClass(generateAdapter = true)
public data class QuizQuestionDTO(
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "id")
    val id: java.util.UUID,
    @Json(name = "maxOptions")
    val maxOptions: Int,
    @Json(name = "minOptions")
    val minOptions: Int,
    /* Available answer choices. */
    @Json(name = "options")
    val options: List<QuizQuestionOptionDTO>,
    @Json(name = "questionType")
    val questionType: QuestionTypeDTO,
    @Json(name = "quizId")
    val quizId: java.util.UUID,
    /* Question text. */
    @Json(name = "stem")
    val stem: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "deletedAt")
    val deletedAt: String? = null,
)
