/*
 * Converts CurrentProgramDTO to and from a JSON object with five required integers and two
 * required booleans. fromJson reads the names once into nullable locals. It rejects explicit nulls
 * as they come and absent names after the object, then calls the constructor with every argument.
 * toJson writes all seven names in the same fixed order as the options list.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CurrentProgramDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentProgramDTO>() {
  /**
   * The position of each name is the index that selectName returns, and the fromJson case numbers
   * are tied to it, so the two must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availablePoints", "earnedPoints",
      "isCashRewardsAvailable", "isPointRewardsAvailable", "maxCash", "maxPoints", "pendingPoints")

  /**
   * Shared by the five Int properties. Because the type is primitive, no Int property here can be
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "availablePoints")

  /**
   * Shared by the two reward-availability flags, which likewise cannot be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isCashRewardsAvailable")

  /**
   * The capacity 39 is 21 characters for the prefix and "(", 17 for the class name, and 1 for ")".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CurrentProgramDTO").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentProgramDTO {
    var availablePoints: Int? = null
    var earnedPoints: Int? = null
    var isCashRewardsAvailable: Boolean? = null
    var isPointRewardsAvailable: Boolean? = null
    var maxCash: Int? = null
    var maxPoints: Int? = null
    var pendingPoints: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names missing from options give -1. The value is skipped whole, so unknown or nested
          // fields cost nothing but reading time.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Explicit null throws immediately with the property name. A duplicated name simply
          // overwrites the earlier value.
          availablePoints = intAdapter.fromJson(reader)
          if (availablePoints == null) {
              throw Util.unexpectedNull("availablePoints", "availablePoints", reader)
          }
        }
        1 -> {
          earnedPoints = intAdapter.fromJson(reader)
          if (earnedPoints == null) {
              throw Util.unexpectedNull("earnedPoints", "earnedPoints", reader)
          }
        }
        2 -> {
          // The flags follow the same rule as the integers: a JSON null is an error, not false.
          isCashRewardsAvailable = booleanAdapter.fromJson(reader)
          if (isCashRewardsAvailable == null) {
              throw Util.unexpectedNull("isCashRewardsAvailable", "isCashRewardsAvailable",
                  reader)
          }
        }
        3 -> {
          isPointRewardsAvailable = booleanAdapter.fromJson(reader)
          if (isPointRewardsAvailable == null) {
              throw Util.unexpectedNull("isPointRewardsAvailable", "isPointRewardsAvailable",
                  reader)
          }
        }
        4 -> {
          maxCash = intAdapter.fromJson(reader)
          if (maxCash == null) {
              throw Util.unexpectedNull("maxCash", "maxCash", reader)
          }
        }
        5 -> {
          maxPoints = intAdapter.fromJson(reader)
          if (maxPoints == null) {
              throw Util.unexpectedNull("maxPoints", "maxPoints", reader)
          }
        }
        6 -> {
          pendingPoints = intAdapter.fromJson(reader)
          if (pendingPoints == null) {
              throw Util.unexpectedNull("pendingPoints", "pendingPoints", reader)
          }
        }
        else -> {  }
      }
    }
    reader.endObject()

    // No property has a default, so any local still null here means the name never appeared, and
    // missingProperty throws instead of building a partial object.
    return CurrentProgramDTO(
        availablePoints ?: throw Util.missingProperty("availablePoints",
            "availablePoints", reader),
        earnedPoints ?: throw Util.missingProperty("earnedPoints", "earnedPoints",
            reader),
        isCashRewardsAvailable ?:
            throw Util.missingProperty("isCashRewardsAvailable", "isCashRewardsAvailable",
            reader),
        isPointRewardsAvailable ?:
            throw Util.missingProperty("isPointRewardsAvailable", "isPointRewardsAvailable",
            reader),
        maxCash ?: throw Util.missingProperty("maxCash", "maxCash", reader),
        maxPoints ?: throw Util.missingProperty("maxPoints", "maxPoints", reader),
        pendingPoints ?: throw Util.missingProperty("pendingPoints",
            "pendingPoints", reader)
    )
  }

  /**
   * The names are written in the options order, each value through the adapter that matches its
   * type.
   */
  public override fun toJson(writer: JsonWriter, value_: CurrentProgramDTO?) {
    if (value_ == null) {
      // A null object is refused here; callers that need null output must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availablePoints")
    intAdapter.toJson(writer, value_.availablePoints)
    writer.name("earnedPoints")
    intAdapter.toJson(writer, value_.earnedPoints)
    writer.name("isCashRewardsAvailable")
    booleanAdapter.toJson(writer, value_.isCashRewardsAvailable)
    writer.name("isPointRewardsAvailable")
    booleanAdapter.toJson(writer, value_.isPointRewardsAvailable)
    writer.name("maxCash")
    intAdapter.toJson(writer, value_.maxCash)
    writer.name("maxPoints")
    intAdapter.toJson(writer, value_.maxPoints)
    writer.name("pendingPoints")
    intAdapter.toJson(writer, value_.pendingPoints)
    writer.endObject()
  }
}
