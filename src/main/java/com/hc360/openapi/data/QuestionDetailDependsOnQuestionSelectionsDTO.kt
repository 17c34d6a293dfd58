package com.hc360.openapi.data

import options2.Json
import options2.JsonClass

/**
 * questionId may be absent from JSON; it then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class QuestionDetailDependsOnQuestionSelectionsDTO(
    @Json(name = "questionType")
    val questionType: SurveyQuestionTypeDTO,
    @Json(name = "selectionValues")
    val selectionValues: List<String>,
    @Json(name = "questionId")
    val questionId: Int? = null
)
