/*
 * Represents an enabled or disabled state as lowercase JSON strings through Moshi, and toString
 * returns that lowercase text rather than the capitalized constant name.
 */
package com.hc360.openapi.data;

import companions.StatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum StatusDTO {
  @Json(name = "enabled")
  Enabled("enabled"),

  @Json(name = "disabled")
  Disabled("disabled");

  public static final StatusCompanion Companion = new StatusCompanion();

  private final String value;

  private StatusDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
