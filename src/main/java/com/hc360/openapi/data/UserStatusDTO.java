/*
 * Gives a user's status as active, inactive or anonymized, carried as lowercase JSON strings by
 * Moshi and returned by toString in the same form.
 */
package com.hc360.openapi.data;

import companions.UserStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum UserStatusDTO {
  @Json(name = "active")
  Active("active"),

  @Json(name = "inactive")
  Inactive("inactive"),

  @Json(name = "anonymized")
  Anonymized("anonymized");

  public static final UserStatusCompanion Companion = new UserStatusCompanion();

  private final String value;

  private UserStatusDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
