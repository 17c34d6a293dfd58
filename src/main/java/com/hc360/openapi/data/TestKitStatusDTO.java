/*
 * Reports a test kit as unavailable, available or processing, each stored and serialized as its
 * lowercase JSON string through Moshi.
 */
package com.hc360.openapi.data;

import companions.TestKitStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum TestKitStatusDTO {
  @Json(name = "unavailable")
  TestKitStatusUnavailable("unavailable"),

  @Json(name = "available")
  TestKitStatusAvailable("available"),

  @Json(name = "processing")
  TestKitStatusProcessing("processing");

  public static final TestKitStatusCompanion Companion = new TestKitStatusCompanion();

  private final String value;

  private TestKitStatusDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
