/*
 * Classifies survey questions as demographic, standard or custom, written to JSON by Moshi through
 * the @Json names.
 */
package com.hc360.openapi.data;

import companions.SurveyQuestionTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum SurveyQuestionTypeDTO {
  @Json(name = "Demographic")
  QuestionTypeDemographic("Demographic"),

  @Json(name = "Standard")
  QuestionTypeStandard("Standard"),

  @Json(name = "Custom")
  QuestionTypeCustom("Custom");

  public static final SurveyQuestionTypeCompanion Companion = new SurveyQuestionTypeCompanion();

  private final String value;

  private SurveyQuestionTypeDTO(String value) {
    this.value = value;
  }

  /**
   * Exposes the wire string directly; it is the same text toString returns, for example "Custom"
   * for QuestionTypeCustom.
   */
  public final String getValue() {
    return this.value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
