package com.hc360.openapi.data

import V9.D_2
import V9.K_2
import V9.v_2
import V9.y_2
import V9.z_2
import W9.e_2

public class UserLeaderboardResponseDTOJsonAdapter(
  moshi: K_2,
) : v_2<UserLeaderboardResponseDTO>() {
  /**
   * Branch numbers 0–7 below are positions in this list, so the names and branches must be
   * reordered together.
   */
  private val options: y_2 = y_2.a("dailyAverage", "displayType",
      "pointsFirstPositionReward", "pointsSecondPositionReward", "pointsThirdPositionReward",
      "position", "progress", "taskType")

  /**
   * Shared by all six Int fields, although it was requested under the name "dailyAverage".
   */
  private val intAdapter: v_2<Int> = moshi.e(Int::class.javaPrimitiveType!!, emptySet(),
      "dailyAverage")

  private val displayTypeEnumDTOAdapter: v_2<DisplayTypeEnumDTO> =
      moshi.e(DisplayTypeEnumDTO::class.java, emptySet(), "displayType")

  private val enumChallengeTypeDTOAdapter: v_2<EnumChallengeTypeDTO> =
      moshi.e(EnumChallengeTypeDTO::class.java, emptySet(), "taskType")

  /**
   * No field has a default, so there is no mask and no reflective constructor. The primary
   * constructor is always used.
   */
  public override fun a(reader: z_2): UserLeaderboardResponseDTO {
    var dailyAverage: Int? = null
    var displayType: DisplayTypeEnumDTO? = null
    var pointsFirstPositionReward: Int? = null
    var pointsSecondPositionReward: Int? = null
    var pointsThirdPositionReward: Int? = null
    var position: Int? = null
    var progress: Int? = null
    var taskType: EnumChallengeTypeDTO? = null

    reader.v()
    while (reader.b0()) {
      when (reader.l0(options)) {
        -1 -> {
          reader.n0()
          reader.o0()
        }
        0 -> {
          // A key present with a null value throws here. A key that never appears throws after the
          // loop instead.
          dailyAverage = intAdapter.a(reader)
          if (dailyAverage == null) {
            throw e_2.m("dailyAverage", "dailyAverage", reader)
          }
        }
        1 -> {
          displayType = displayTypeEnumDTOAdapter.a(reader)
          if (displayType == null) {
            throw e_2.m("displayType", "displayType", reader)
          }
        }
        2 -> {
          pointsFirstPositionReward = intAdapter.a(reader)
          if (pointsFirstPositionReward == null) {
            throw e_2.m("pointsFirstPositionReward", "pointsFirstPositionReward", reader)
          }
        }
        3 -> {
          pointsSecondPositionReward = intAdapter.a(reader)
          if (pointsSecondPositionReward == null) {
            throw e_2.m("pointsSecondPositionReward", "pointsSecondPositionReward", reader)
          }
        }
        4 -> {
          pointsThirdPositionReward = intAdapter.a(reader)
          if (pointsThirdPositionReward == null) {
            throw e_2.m("pointsThirdPositionReward", "pointsThirdPositionReward", reader)
          }
        }
        5 -> {
          position = intAdapter.a(reader)
          if (position == null) {
            throw e_2.m("position", "position", reader)
          }
        }
        6 -> {
          progress = intAdapter.a(reader)
          if (progress == null) {
            throw e_2.m("progress", "progress", reader)
          }
        }
        7 -> {
          taskType = enumChallengeTypeDTOAdapter.a(reader)
          if (taskType == null) {
            throw e_2.m("taskType", "taskType", reader)
          }
        }
      }
    }
    reader.Z()
    // Each missing required key throws here, checked in parameter order, so the first absent field
    // is the one reported.
    return UserLeaderboardResponseDTO(
        dailyAverage = dailyAverage ?: throw e_2.g("dailyAverage", "dailyAverage", reader),
        displayType = displayType ?: throw e_2.g("displayType", "displayType", reader),
        pointsFirstPositionReward = pointsFirstPositionReward ?: throw
            e_2.g("pointsFirstPositionReward", "pointsFirstPositionReward", reader),
        pointsSecondPositionReward = pointsSecondPositionReward ?: throw
            e_2.g("pointsSecondPositionReward", "pointsSecondPositionReward", reader),
        pointsThirdPositionReward = pointsThirdPositionReward ?: throw
            e_2.g("pointsThirdPositionReward", "pointsThirdPositionReward", reader),
        position = position ?: throw e_2.g("position", "position", reader),
        progress = progress ?: throw e_2.g("progress", "progress", reader),
        taskType = taskType ?: throw e_2.g("taskType", "taskType", reader)
    )
  }

  public override fun e(writer: D_2, value_: UserLeaderboardResponseDTO?) {
    // Null values are rejected outright rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written on every call, in the same fixed order.
    writer.v()
    writer.a0("dailyAverage")
    intAdapter.e(writer, value_.dailyAverage)
    writer.a0("displayType")
    displayTypeEnumDTOAdapter.e(writer, value_.displayType)
    writer.a0("pointsFirstPositionReward")
    intAdapter.e(writer, value_.pointsFirstPositionReward)
    writer.a0("pointsSecondPositionReward")
    intAdapter.e(writer, value_.pointsSecondPositionReward)
    writer.a0("pointsThirdPositionReward")
    intAdapter.e(writer, value_.pointsThirdPositionReward)
    writer.a0("position")
    intAdapter.e(writer, value_.position)
    writer.a0("progress")
    intAdapter.e(writer, value_.progress)
    writer.a0("taskType")
    enumChallengeTypeDTOAdapter.e(writer, value_.taskType)
    writer.Y()
  }

  /**
   * Capacity 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name, and 1
   * for ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserLeaderboardResponseDTO").append(')') }
}
