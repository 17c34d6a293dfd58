/*
 * Names the source of tracked data, from manual entry to device and fitness services, as camelCase
 * or lowercase JSON strings handled by Moshi; toString returns that same text.
 */
package com.hc360.openapi.data;

import companions.TrackingProviderCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum TrackingProviderDTO {
  @Json(name = "manual")
  TrackingProviderManual("manual"),

  @Json(name = "appleHealth")
  TrackingProviderAppleHealth("appleHealth"),

  /**
   * The constant name says AndroidHealth, but its JSON and toString text is
   * "androidHealthConnect".
   */
  @Json(name = "androidHealthConnect")
  TrackingProviderAndroidHealth("androidHealthConnect"),

  @Json(name = "googleFit")
  TrackingProviderGoogleFit("googleFit"),

  @Json(name = "fitbit")
  TrackingProviderFitbit("fitbit"),

  @Json(name = "garmin")
  TrackingProviderGarmin("garmin");

  public static final TrackingProviderCompanion Companion = new TrackingProviderCompanion();

  private final String value;

  private TrackingProviderDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
