/*
 * Chooses between single and multiple selection, carried in JSON as "Single" or "Multiple" by
 * Moshi and printed the same way by toString.
 */
package com.hc360.openapi.data;

import companions.SelectionTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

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
