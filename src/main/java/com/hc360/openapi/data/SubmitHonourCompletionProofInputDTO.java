/*
 * Carries one progress change under the JSON key "ProgressDelta", with a Moshi-generated adapter
 * and value-style equality, hashing, copying and printing.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SubmitHonourCompletionProofInputDTO {
  private final int progressDelta;

  public SubmitHonourCompletionProofInputDTO(@Json(name = "ProgressDelta") int progressDelta) {
    this.progressDelta = progressDelta;
  }

  public final int getProgressDelta() {
    return this.progressDelta;
  }

  /**
   * Ignores the current instance and builds a fresh object from the argument alone.
   */
  public final SubmitHonourCompletionProofInputDTO copy(@Json(name = "ProgressDelta") int progressDelta) {
    return new SubmitHonourCompletionProofInputDTO(progressDelta);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SubmitHonourCompletionProofInputDTO)) return false;
    SubmitHonourCompletionProofInputDTO that = (SubmitHonourCompletionProofInputDTO) other;
    return progressDelta == that.progressDelta;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so a delta of 5 hashes to 5 and equal deltas give
    // equal hashes.
    return Integer.hashCode(this.progressDelta);
  }

  @Override
  public final String toString() {
    return "SubmitHonourCompletionProofInputDTO(progressDelta=" + this.progressDelta + ")";
  }
}
