/*
 * Data class mapped to JSON by a generated Moshi adapter; questionType and selectionValues are
 * required, while questionId defaults to null when absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DependsOnQuestionSelectionsDTO(
  @Json(name = "questionType")
  public val questionType: SurveyQuestionTypeDTO,
  @Json(name = "selectionValues")
  public val selectionValues: List<String>,
  @Json(name = "questionId")
  public val questionId: Int? = null,
)
