/*
 * Maps scheduler source names to and from their JSON strings through Moshi; each constant carries
 * the same string as its @Json name, so toString yields the wire form.
 */
package com.hc360.openapi.data;

import companions.SchedulerSourceNameCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum SchedulerSourceNameDTO {
  @Json(name = "InternalRequest")
  SchedulerSourceNameInternalRequest("InternalRequest"),

  @Json(name = "EHS")
  SchedulerSourceNameEHS("EHS"),

  @Json(name = "WCS")
  SchedulerSourceNameWCS("WCS"),

  @Json(name = "Quest")
  SchedulerSourceNameQuest("Quest"),

  @Json(name = "CoreMedica")
  SchedulerSourceNameCoreMedica("CoreMedica"),

  @Json(name = "Other")
  SchedulerSourceNameCoreOther("Other");

  public static final SchedulerSourceNameCompanion Companion = new SchedulerSourceNameCompanion();

  private final String value;

  private SchedulerSourceNameDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
