/*
 * Wraps the boolean read from the JSON key "passed" through a Moshi-generated adapter, comparing
 * and hashing instances by that flag alone.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SubmitQuizResponseDTO {
  private final boolean passed;

  public SubmitQuizResponseDTO(@Json(name = "passed") boolean passed) {
    this.passed = passed;
  }

  public final boolean getPassed() {
    return this.passed;
  }

  public final SubmitQuizResponseDTO copy(@Json(name = "passed") boolean passed) {
    return new SubmitQuizResponseDTO(passed);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SubmitQuizResponseDTO)) return false;
    SubmitQuizResponseDTO that = (SubmitQuizResponseDTO) other;
    return passed == that.passed;
  }

  @Override
  public final int hashCode() {
    // Maps true to 1 and false to 0, so any two instances that equals treats as equal hash alike.
    return this.passed ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "SubmitQuizResponseDTO(passed=" + this.passed + ")";
  }
}
