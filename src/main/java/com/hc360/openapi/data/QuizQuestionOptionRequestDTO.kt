package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * Both fields are required on read, and neither has a default.
 */
@JsonClass(generateAdapter = true)
data class QuizQuestionOptionRequestDTO (

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "isCorrectAnswer")
    val isCorrectAnswer: kotlin.Boolean

)
