/*
 * Wraps the boolean read from the JSON key "isAvailable", with a Moshi-generated adapter and value
 * equality, so two responses compare by that flag alone.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserNameAvailableResponseDTO {
  private final boolean isAvailable;

  public UserNameAvailableResponseDTO(@Json(name = "isAvailable") boolean isAvailable) {
    this.isAvailable = isAvailable;
  }

  public final boolean getIsAvailable() {
    return this.isAvailable;
  }

  /**
   * Builds a new instance from the argument only; the receiver's own flag is not read.
   */
  public final UserNameAvailableResponseDTO copy(@Json(name = "isAvailable") boolean isAvailable) {
    return new UserNameAvailableResponseDTO(isAvailable);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UserNameAvailableResponseDTO)) return false;
    UserNameAvailableResponseDTO that = (UserNameAvailableResponseDTO) other;
    return isAvailable == that.isAvailable;
  }

  @Override
  public final int hashCode() {
    // Returns 1 for true and 0 for false, consistent with equals.
    return this.isAvailable ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "UserNameAvailableResponseDTO(isAvailable=" + this.isAvailable + ")";
  }
}
