package com.hc360.openapi.data;

import companions.SchedulerSourceTypeCompanion;

import options2.Json;
import options2.JsonClass;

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
