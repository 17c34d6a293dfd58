/*
 * Encodes the survey language codes "en" and "es" as JSON strings via Moshi, with toString
 * returning the same two-letter code.
 */
package com.hc360.openapi.data;

import companions.SurveyLanguageCodeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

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
