/*
 * Carries an option id and whether it is the correct answer; both fields are required.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizQuestionOptionRequestDTO (

    @Json(name = "id")
    val id: java.util.UUID,

    @Json(name = "isCorrectAnswer")
    val isCorrectAnswer: kotlin.Boolean

)
