/*
 * Maps screening schedule types to numeric codes, and the @Json names Moshi uses are the decimal
 * text of each code.
 */
package com.hc360.openapi.data;

import companions.ScreeningScheduleTypesCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ScreeningScheduleTypesDTO {
  @Json(name = "1")
  TypeBiometrics(1),

  @Json(name = "2")
  TypeFluShots(2),

  @Json(name = "3")
  TypePhysForms(3),

  @Json(name = "4")
  TypeCovid19(4),

  @Json(name = "5")
  TypeAtHomeScreenings(5),

  @Json(name = "6")
  TypeRAS(6),

  @Json(name = "7")
  TypeHealthCoaching(7),

  @Json(name = "8")
  TypeNicotineAttestation(8);

  public static final ScreeningScheduleTypesCompanion Companion = new ScreeningScheduleTypesCompanion();

  private final int value;

  private ScreeningScheduleTypesDTO(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }
}
