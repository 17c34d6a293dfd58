/*
 * Defines the three scheduler source types exchanged as JSON strings; the @Json names drive
 * Moshi's reading and writing, while the stored value feeds toString.
 */
package com.hc360.openapi.data;

import companions.SchedulerSourceTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum SchedulerSourceTypeDTO {
  @Json(name = "InternalRequest")
  SchedulerSourceTypeInternalRequest("InternalRequest"),

  @Json(name = "SSO")
  SchedulerSourceTypeSSO("SSO"),

  @Json(name = "External")
  SchedulerSourceTypeExternal("External");

  public static final SchedulerSourceTypeCompanion Companion = new SchedulerSourceTypeCompanion();

  private final String value;

  private SchedulerSourceTypeDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
