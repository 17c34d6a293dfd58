/*
 * Converts UserLeaderboardResponseDTO to and from JSON objects with Moshi. fromJson reads the
 * eight keys in any order into nullable locals and throws at the first explicit null. After the
 * object closes, it calls the constructor directly and throws for the first key that was absent.
 * Because no property has a default, there is no bit mask or reflective constructor. toJson writes
 * every property in a fixed order, with the seven Int values sharing one adapter.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class UserLeaderboardResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLeaderboardResponseDTO>() {
  /**
   * selectName returns positions in this list, for example "pointsThirdPositionReward" is 4 and
   * "taskType" is 7; reordering names without the when branches would send values into the wrong
   * properties.
   */
  private val options: Options = Options.of("dailyAverage", "displayType",
      "pointsFirstPositionReward", "pointsSecondPositionReward", "pointsThirdPositionReward",
      "position", "progress", "taskType")

  /**
   * A single primitive Int adapter serves all seven Int properties, both when reading and when
   * writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "dailyAverage")

  private val displayTypeEnumDTOAdapter: JsonAdapter<DisplayTypeEnumDTO> =
      moshi.adapter(DisplayTypeEnumDTO::class.java, emptySet(), "displayType")

  private val enumChallengeTypeDTOAdapter: JsonAdapter<EnumChallengeTypeDTO> =
      moshi.adapter(EnumChallengeTypeDTO::class.java, emptySet(), "taskType")

  /**
   * Input such as {"position":3} gets through the loop and fails only at the constructor call,
   * where dailyAverage is checked first because named arguments are evaluated in the order
   * written.
   */
  public override fun fromJson(reader: JsonReader): UserLeaderboardResponseDTO {
    var dailyAverage: Int? = null
    var displayType: DisplayTypeEnumDTO? = null
    var pointsFirstPositionReward: Int? = null
    var pointsSecondPositionReward: Int? = null
    var pointsThirdPositionReward: Int? = null
    var position: Int? = null
    var progress: Int? = null
    var taskType: EnumChallengeTypeDTO? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names give -1, and the name is skipped along with its whole value, even a nested
      // object; a duplicate key keeps the last value read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dailyAverage = intAdapter.fromJson(reader)
          if (dailyAverage == null) {
            throw Util.unexpectedNull("dailyAverage", "dailyAverage", reader)
          }
        }
        1 -> {
          displayType = displayTypeEnumDTOAdapter.fromJson(reader)
          if (displayType == null) {
            throw Util.unexpectedNull("displayType", "displayType", reader)
          }
        }
        2 -> {
          pointsFirstPositionReward = intAdapter.fromJson(reader)
          if (pointsFirstPositionReward == null) {
            throw Util.unexpectedNull("pointsFirstPositionReward", "pointsFirstPositionReward", reader)
          }
        }
        3 -> {
          pointsSecondPositionReward = intAdapter.fromJson(reader)
          if (pointsSecondPositionReward == null) {
            throw Util.unexpectedNull("pointsSecondPositionReward", "pointsSecondPositionReward", reader)
          }
        }
        4 -> {
          pointsThirdPositionReward = intAdapter.fromJson(reader)
          if (pointsThirdPositionReward == null) {
            throw Util.unexpectedNull("pointsThirdPositionReward", "pointsThirdPositionReward", reader)
          }
        }
        5 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
        }
        6 -> {
          progress = intAdapter.fromJson(reader)
          if (progress == null) {
            throw Util.unexpectedNull("progress", "progress", reader)
          }
        }
        // A null here throws at once, before any later keys in the object are read.
        7 -> {
          taskType = enumChallengeTypeDTOAdapter.fromJson(reader)
          if (taskType == null) {
            throw Util.unexpectedNull("taskType", "taskType", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each elvis throw fires only for a key that never appeared, because an explicit null was
    // already rejected inside the loop.
    return UserLeaderboardResponseDTO(
        dailyAverage = dailyAverage ?: throw Util.missingProperty("dailyAverage", "dailyAverage", reader),
        displayType = displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
        pointsFirstPositionReward = pointsFirstPositionReward ?: throw
            Util.missingProperty("pointsFirstPositionReward", "pointsFirstPositionReward", reader),
        pointsSecondPositionReward = pointsSecondPositionReward ?: throw
            Util.missingProperty("pointsSecondPositionReward", "pointsSecondPositionReward", reader),
        pointsThirdPositionReward = pointsThirdPositionReward ?: throw
            Util.missingProperty("pointsThirdPositionReward", "pointsThirdPositionReward", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        taskType = taskType ?: throw Util.missingProperty("taskType", "taskType", reader)
    )
  }

  /**
   * The output key order is fixed by the calls below and does not depend on the order of the
   * input; because no property is nullable, the only null check is on value_.
   */
  public override fun toJson(writer: JsonWriter, value_: UserLeaderboardResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dailyAverage")
    intAdapter.toJson(writer, value_.dailyAverage)
    writer.name("displayType")
    displayTypeEnumDTOAdapter.toJson(writer, value_.displayType)
    writer.name("pointsFirstPositionReward")
    intAdapter.toJson(writer, value_.pointsFirstPositionReward)
    writer.name("pointsSecondPositionReward")
    intAdapter.toJson(writer, value_.pointsSecondPositionReward)
    writer.name("pointsThirdPositionReward")
    intAdapter.toJson(writer, value_.pointsThirdPositionReward)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("taskType")
    enumChallengeTypeDTOAdapter.toJson(writer, value_.taskType)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of the result: 21 for the prefix, 26 for the type name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserLeaderboardResponseDTO").append(')') }
}
