/*
 * Gives the to-do states as snake_case JSON strings that Moshi reads and writes through the @Json
 * names, and that toString returns.
 */
package com.hc360.openapi.data;

import companions.TodoStatusCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum TodoStatusDTO {
  @Json(name = "active")
  TodoStatusActive("active"),

  @Json(name = "completed")
  TodoStatusCompleted("completed"),

  /**
   * Serialized and printed as "completed_for_the_week", a separate state from plain "completed".
   */
  @Json(name = "completed_for_the_week")
  TodoStatusCompletedForTheWeek("completed_for_the_week"),

  @Json(name = "reward_limit_reached")
  TodoStatusRewardLimitReached("reward_limit_reached");

  public static final TodoStatusCompanion Companion = new TodoStatusCompanion();

  private final String value;

  private TodoStatusDTO(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
