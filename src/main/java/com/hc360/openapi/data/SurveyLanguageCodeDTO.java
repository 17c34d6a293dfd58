package com.hc360.openapi.data;

import companions.SurveyLanguageCodeCompanion;

import options2.Json;
import options2.JsonClass;

/**
 * Only "en" and "es" are listed; toString returns that two-letter code.
 */
@JsonClass(generateAdapter = false)
public enum SurveyLanguageCodeDTO {
  @Json(name = "en")
  SurveyLanguageEn("en"),

  @Json(name = "es")
  SurveyLanguageEs("es");

  public static final SurveyLanguageCodeCompanion Companion = new SurveyLanguageCodeCompanion();

  private final String value;

  private SurveyLanguageCodeDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
