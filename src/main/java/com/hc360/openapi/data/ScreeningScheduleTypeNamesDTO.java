/*
 * Lists screening schedule types by name as JSON strings for Moshi, with toString returning the
 * same string that is written on the wire.
 */
package com.hc360.openapi.data;

import companions.ScreeningScheduleTypeNamesCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ScreeningScheduleTypeNamesDTO {
  @Json(name = "Biometrics")
  TypeNameBiometrics("Biometrics"),

  @Json(name = "FluShots")
  TypeNameFluShots("FluShots"),

  @Json(name = "PhysForms")
  TypeNamePhysForms("PhysForms"),

  @Json(name = "Covid19")
  TypeNameCovid19("Covid19"),

  @Json(name = "AtHomeScreenings")
  TypeNameAtHomeScreenings("AtHomeScreenings"),

  @Json(name = "RAS")
  TypeNameRAS("RAS"),

  @Json(name = "NicotineAttestation")
  TypeNameNicotineAttestation("NicotineAttestation");

  /**
   * A single shared instance, created when the enum class initializes and reached as
   * ScreeningScheduleTypeNamesDTO.Companion.
   */
  public static final ScreeningScheduleTypeNamesCompanion Companion = new ScreeningScheduleTypeNamesCompanion();

  private final String value;

  private ScreeningScheduleTypeNamesDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    // Returns the stored string; for example, TypeNameRAS gives "RAS", which equals its @Json
    // name.
    return this.value;
  }
}
