/*
 * Converts CurrentLevelDTO to and from a JSON object of four required integer point totals.
 * Reading collects each value into a nullable local, then builds the object; writing emits the
 * four names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CurrentLevelDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentLevelDTO>() {
  /**
   * selectName returns the position in this list, which the fromJson case numbers must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availablePoints", "earnedPoints",
      "maxPoints", "pendingPoints")

  /**
   * One primitive int adapter is shared by all four properties, so none of them may be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "availablePoints")

  /**
   * The capacity 37 is 21 characters for the prefix and "(", 15 for the class name, and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CurrentLevelDTO").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentLevelDTO {
    var availablePoints: Int? = null
    var earnedPoints: Int? = null
    var maxPoints: Int? = null
    var pendingPoints: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their values are skipped, so extra fields in the input are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value is rejected at once, naming the property. A repeated name keeps the last
          // value.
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
          maxPoints = intAdapter.fromJson(reader)
          if (maxPoints == null) {
              throw Util.unexpectedNull("maxPoints", "maxPoints", reader)
          }
        }
        3 -> {
          pendingPoints = intAdapter.fromJson(reader)
          if (pendingPoints == null) {
              throw Util.unexpectedNull("pendingPoints", "pendingPoints", reader)
          }
        }
        else -> {  }
      }
    }
    reader.endObject()

    // Each property still null after the object was never seen, and throws missingProperty rather
    // than taking a default.
    return CurrentLevelDTO(
        availablePoints ?: throw Util.missingProperty("availablePoints",
            "availablePoints", reader),
        earnedPoints ?: throw Util.missingProperty("earnedPoints", "earnedPoints",
            reader),
        maxPoints ?: throw Util.missingProperty("maxPoints", "maxPoints", reader),
        pendingPoints ?: throw Util.missingProperty("pendingPoints",
            "pendingPoints", reader)
    )
  }

  /**
   * Writing needs a non-null object; nullSafe wraps this adapter for nullable use.
   */
  public override fun toJson(writer: JsonWriter, value_: CurrentLevelDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availablePoints")
    intAdapter.toJson(writer, value_.availablePoints)
    writer.name("earnedPoints")
    intAdapter.toJson(writer, value_.earnedPoints)
    writer.name("maxPoints")
    intAdapter.toJson(writer, value_.maxPoints)
    writer.name("pendingPoints")
    intAdapter.toJson(writer, value_.pendingPoints)
    writer.endObject()
  }
}
