package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so each key must appear with a non-null value.
 */
@JsonClass(generateAdapter = true)
data class ConfirmationAnswerChoiceDTO(
  /**
   * The text of the answer choice
   */
  @Json(name = "choiceText")
  val choiceText: String,
  /**
   * The answer ID for the choice
   */
  @Json(name = "id")
  val id: Int,
  /**
   * Whether this answer is an action response
   */
  @Json(name = "isActionResponse")
  val isActionResponse: Boolean,
  /**
   * Whether this is a yes answer
   */
  @Json(name = "isYesResponse")
  val isYesResponse: Boolean
)
