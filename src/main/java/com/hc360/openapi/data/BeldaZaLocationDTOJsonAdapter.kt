/*
 * Converts BeldaZaLocationDTO to and from JSON objects with Moshi, using String, Int and nullable
 * String adapters fetched once from the Moshi instance. fromJson gathers values into nullable
 * locals by option index. It clears one mask bit for each of address2, room and zipCode that
 * appears. With all three present it calls the primary constructor; otherwise it calls a
 * reflectively found default-argument constructor, cached across reads, so absent ones take their
 * defaults. toJson writes all eleven properties in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes BeldaZaLocationDTO. Eight properties are required. address2, room
 * and zipCode are optional and take their defaults when absent.
 */
class BeldaZaLocationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BeldaZaLocationDTO>() {
  /**
   * Indices follow this order, so address2, room and zipCode are 8, 9 and 10 and own mask bits 8,
   * 9 and 10; reordering would break both the when branches and the mask values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "city", "code", "id",
      "name", "stateCode", "stateName", "timeZoneId", "address2", "room", "zipCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  /**
   * Int::class.java is the primitive int type, so id is read as a JSON number and a JSON null for
   * it is rejected below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address2")

  /**
   * Set lazily on the first read missing an optional property; racing first reads only repeat the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BeldaZaLocationDTO>? = null

  override fun fromJson(reader: JsonReader): BeldaZaLocationDTO {
    var address1: String? = null
    var city: String? = null
    var code: String? = null
    var id: Int? = null
    var name: String? = null
    var stateCode: String? = null
    var stateName: String? = null
    var timeZoneId: String? = null
    var address2: String? = null
    var room: String? = null
    var zipCode: String? = null
    // -1 marks every defaultable parameter as "use default" until its property is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1 and are skipped together with their value, so extra server fields
      // do not fail the read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
            "address1", reader)
        1 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // Non-null properties reject an explicit JSON null here; absence is only detected after
        // the loop via missingProperty.
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          continue
        }
        5 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "stateCode", reader)
        6 -> stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateName",
            "stateName", reader)
        7 -> timeZoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
            "timeZoneId", reader)
        8 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          // Clears bit 8 (value 256) even when the JSON value is null, so an explicit null
          // overrides the default rather than relying on it.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          room = nullableStringAdapter.fromJson(reader)
          // Clears bit 9 (value 512), marking room as supplied.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          // Clears bit 10 (value 1024), marking zipCode as supplied.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff8ff is -1 with bits 8 to 10 cleared, reached only when all three optional properties
    // appeared; for example, with only address2 present the mask is 0xfffffeff and the else branch
    // runs.
    return if (mask0 == 0xfffff8ff.toInt()) {
      BeldaZaLocationDTO(
          address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
          stateName = stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
          timeZoneId = timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader),
          address2 = address2,
          room = room,
          zipCode = zipCode
      )
    } else {
      // Requests the compiled default-argument constructor: the eleven property types, then an Int
      // mask and a DefaultConstructorMarker; id's slot is primitive int, matching the data class.
      val localConstructor: Constructor<BeldaZaLocationDTO> = this.constructorRef ?:
          BeldaZaLocationDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Integer.TYPE, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required properties are checked first; the mask's still-set bits among 8 to 10 make the
      // constructor substitute defaults for the nulls passed, and the marker argument is always
      // null.
      localConstructor.newInstance(
          address1 ?: throw Util.missingProperty("address1", "address1", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
          stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
          timeZoneId ?: throw Util.missingProperty("timeZoneId", "timeZoneId", reader),
          address2,
          room,
          zipCode,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: BeldaZaLocationDTO?) {
    // Writing a null DTO throws; a nullSafe wrapper is needed to emit JSON null instead.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    stringAdapter.toJson(writer, `value`.address1)
    writer.name("city")
    stringAdapter.toJson(writer, `value`.city)
    writer.name("code")
    stringAdapter.toJson(writer, `value`.code)
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("stateCode")
    stringAdapter.toJson(writer, `value`.stateCode)
    writer.name("stateName")
    stringAdapter.toJson(writer, `value`.stateName)
    writer.name("timeZoneId")
    stringAdapter.toJson(writer, `value`.timeZoneId)
    // The three nullable properties are always written; null ones become JSON null, and the
    // writer's serializeNulls setting decides whether those pairs are kept.
    writer.name("address2")
    nullableStringAdapter.toJson(writer, `value`.address2)
    writer.name("room")
    nullableStringAdapter.toJson(writer, `value`.room)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, `value`.zipCode)
    writer.endObject()
  }

  public override fun toString(): String {
    // 51 is only the initial capacity; the 40-character label fits within it.
    return StringBuilder(51).apply {
      append("GeneratedJsonAdapter(BeldaZaLocationDTO)")
    }.toString()
  }
}
