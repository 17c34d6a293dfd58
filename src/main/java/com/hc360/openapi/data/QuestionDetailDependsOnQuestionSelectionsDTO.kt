/*
 * A Moshi-serializable value holding a question type and a list of selection strings, both
 * required, plus an optional question id that defaults to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionDetailDependsOnQuestionSelectionsDTO(
    @Json(name = "questionType")
    val questionType: SurveyQuestionTypeDTO,
    @Json(name = "selectionValues")
    val selectionValues: List<String>,
    @Json(name = "questionId")
    val questionId: Int? = null
)
