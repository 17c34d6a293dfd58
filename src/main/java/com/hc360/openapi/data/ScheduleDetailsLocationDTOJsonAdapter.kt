/*
 * Converts ScheduleDetailsLocationDTO objects to and from JSON with Moshi. Reading walks the
 * object key by key and stores each known value in a local. When one of the three optional keys is
 * seen, it also clears a bit in an inverted mask. The final mask decides whether the constructor
 * is called directly or through the reflective defaults constructor, which is cached after its
 * first lookup. Writing emits all eleven keys in a fixed order, and the String, Int and nullable
 * String adapters are obtained once from Moshi and shared by both directions.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDetailsLocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDetailsLocationDTO>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must stay in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "city", "locCode",
      "locName", "screeningLocationId", "state", "stateName", "timeZoneId", "address2", "room",
      "zipCode")

  /**
   * Used for the required string fields; a JSON null read through it yields null, which fromJson
   * turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "screeningLocationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address2")

  /**
   * Caches the defaults constructor after its first reflective lookup; if two threads race, each
   * just looks it up and stores an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduleDetailsLocationDTO>? = null

  override fun fromJson(reader: JsonReader): ScheduleDetailsLocationDTO {
    var address1: String? = null
    var city: String? = null
    var locCode: String? = null
    var locName: String? = null
    var screeningLocationId: Int? = null
    var state: String? = null
    var stateName: String? = null
    var timeZoneId: String? = null
    var address2: String? = null
    var room: String? = null
    var zipCode: String? = null
    // Starts with every bit set; bits 8, 9 and 10 are cleared when address2, room and zipCode
    // (parameters 8 to 10) are read, and a bit still set tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of a known name or -1; a key repeated in the input simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here as unexpectedNull, while an absent key is caught
          // later as missingProperty.
          address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
              "address1", reader)
        }
        1 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
        }
        2 -> {
          locCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locCode",
              "locCode", reader)
        }
        3 -> {
          locName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locName",
              "locName", reader)
        }
        4 -> {
          screeningLocationId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("screeningLocationId", "screeningLocationId", reader)
        }
        5 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        6 -> {
          stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateName",
              "stateName", reader)
        }
        7 -> {
          timeZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
              "timeZoneId", reader)
        }
        8 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          room = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped, name and value together, so the reader stays positioned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff8ff is -1 with bits 8, 9 and 10 cleared, meaning all three optional keys were
    // present, even if their values were null, so no defaults are needed.
    if (mask0 == 0xfffff8ff.toInt()) {
      // All parameters with defaults were read, so the constructor is called directly
      return ScheduleDetailsLocationDTO(
          address1 = address1 ?: throw Util.missingProperty("address1", "address1",
          reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          locCode = locCode ?: throw Util.missingProperty("locCode", "locCode",
          reader),
          locName = locName ?: throw Util.missingProperty("locName", "locName",
          reader),
          screeningLocationId = screeningLocationId ?:
              throw Util.missingProperty("screeningLocationId",
          "screeningLocationId", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          stateName = stateName ?: throw Util.missingProperty("stateName",
          "stateName", reader),
          timeZoneId = timeZoneId ?: throw Util.missingProperty("timeZoneId",
          "timeZoneId", reader),
          address2 = address2,
          room = room,
          zipCode = zipCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ScheduleDetailsLocationDTO> =
          this.constructorRef ?: ScheduleDetailsLocationDTO::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits 0 to 7 of mask0 stay set, but those parameters have no defaults, so each is supplied
      // here or an error is thrown first.
      return localConstructor.newInstance(
          address1 ?: throw Util.missingProperty("address1", "address1", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          locCode ?: throw Util.missingProperty("locCode", "locCode", reader),
          locName ?: throw Util.missingProperty("locName", "locName", reader),
          screeningLocationId ?:
              throw Util.missingProperty("screeningLocationId",
          "screeningLocationId", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
          timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId",
          reader),
          address2,
          room,
          zipCode,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleDetailsLocationDTO?) {
    if (value_ == null) {
      // This adapter does not write null itself; wrapping it with nullSafe handles null before
      // this point is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("locCode")
    stringAdapter.toJson(writer, value_.locCode)
    writer.name("locName")
    stringAdapter.toJson(writer, value_.locName)
    writer.name("screeningLocationId")
    intAdapter.toJson(writer, value_.screeningLocationId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("stateName")
    stringAdapter.toJson(writer, value_.stateName)
    writer.name("timeZoneId")
    stringAdapter.toJson(writer, value_.timeZoneId)
    writer.name("address2")
    // Whether a null address2 is written as null or its name is dropped follows the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("room")
    nullableStringAdapter.toJson(writer, value_.room)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }

  /**
   * Identifies the adapter in debugging output; 48 is only the initial capacity of the builder.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ScheduleDetailsLocationDTO").append(')') }
}
