/*
 * Lists validation types, from default to admin approval, auto approval or admin upload, using
 * snake_case strings that Moshi reads and writes.
 */
package com.hc360.openapi.data;

import companions.ValidationTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ValidationTypeDTO {
  @Json(name = "default")
  ValidationTypeDefault("default"),

  @Json(name = "admin_approval")
  ValidationTypeAdminApproval("admin_approval"),

  @Json(name = "auto_approval")
  ValidationTypeAutoApproval("auto_approval"),

  @Json(name = "admin_upload")
  ValidationTypeAdminUpload("admin_upload");

  public static final ValidationTypeCompanion Companion = new ValidationTypeCompanion();

  private final String value;

  private ValidationTypeDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
