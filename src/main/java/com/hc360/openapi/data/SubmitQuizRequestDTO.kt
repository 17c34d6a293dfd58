/*
 * Carries a quiz answer: the question's UUID and the options selected for it, both required and
 * mapped to JSON keys of the same names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class SubmitQuizRequestDTO(
    @Json(name = "questionId") val questionId: UUID,
    @Json(name = "selectedOptions") val selectedOptions: List<QuizQuestionOptionRequestDTO>
)
