/*
 * Lists measurement units as short JSON strings for Moshi, and toString returns the wire text,
 * such as "cm" for Centimeter.
 */
package com.hc360.openapi.data;

import companions.UnitCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum UnitDTO {
  @Json(name = "calories")
  Calories("calories"),

  @Json(name = "cm")
  Centimeter("cm"),

  @Json(name = "grams")
  Grams("grams"),

  @Json(name = "ml")
  Milliliters("ml"),

  @Json(name = "seconds")
  Seconds("seconds"),

  @Json(name = "steps")
  Steps("steps"),

  /**
   * Stands for no unit and travels as "na", which toString also returns.
   */
  @Json(name = "na")
  NoUnit("na");

  public static final UnitCompanion Companion = new UnitCompanion();

  private final String value;

  private UnitDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
