/*
 * Models a medication question with its answer type, selection type and list of choices, bound by
 * Moshi.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * answer and isRequired may be omitted from JSON; the other four properties are required.
 */
@JsonClass(generateAdapter = true)
data class TakingMedicationsQuestionDTO(
    @param:Json(name = "answerType") val answerType: AnswerTypeDTO,
    @param:Json(name = "question") val question: String,
    @param:Json(name = "selectionType") val selectionType: SelectionTypeDTO,
    @param:Json(name = "selections")
    val selections: List<TakingMedicationsQuestionChoiceDetailDTO>,
    @param:Json(name = "answer") val answer: Boolean? = null,
    @param:Json(name = "isRequired") val isRequired: Boolean? = null
)
