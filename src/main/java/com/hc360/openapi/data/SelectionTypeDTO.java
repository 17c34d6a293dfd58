package com.hc360.openapi.data;

import companions.SelectionTypeCompanion;

import options2.Json;
import options2.JsonClass;

@JsonClass(generateAdapter = false)
public enum SelectionTypeDTO {
  @Json(name = "Single")
  SelectionTypeSingle("Single"),

  @Json(name = "Multiple")
  SelectionTypeMultiple("Multiple");

  public static final SelectionTypeCompanion Companion = new SelectionTypeCompanion();

  private final String value;

  private SelectionTypeDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
