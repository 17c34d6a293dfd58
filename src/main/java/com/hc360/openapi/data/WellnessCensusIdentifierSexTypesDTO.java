/*
 * Encodes sex as the single letters M, F and N in JSON through Moshi, and toString returns that
 * letter instead of the constant name.
 */
package com.hc360.openapi.data;

import companions.WellnessCensusIdentifierSexTypesCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum WellnessCensusIdentifierSexTypesDTO {
  @Json(name = "M")
  Male("M"),

  @Json(name = "F")
  Female("F"),

  @Json(name = "N")
  NonBinary("N");

  public static final WellnessCensusIdentifierSexTypesCompanion Companion = new WellnessCensusIdentifierSexTypesCompanion();

  /**
   * One-letter wire code, for example "N" for NonBinary.
   */
  private final String value;

  private WellnessCensusIdentifierSexTypesDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
