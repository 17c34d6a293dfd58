/*
 * Holds one medication choice; selection is required, while selected and value default to null
 * when absent from JSON.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TakingMedicationsQuestionChoiceDetailDTO(
    @param:Json(name = "selection") val selection: String,
    @param:Json(name = "selected") val selected: Boolean? = null,
    @param:Json(name = "value") val value: Boolean? = null
)
