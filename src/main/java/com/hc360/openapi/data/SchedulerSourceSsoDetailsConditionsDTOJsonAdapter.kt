/*
 * Converts SchedulerSourceSsoDetailsConditionsDTO to and from JSON with Moshi, where either key
 * may be absent or null. fromJson records which keys were seen in a bit mask. When both appeared
 * it calls the normal constructor; otherwise it calls the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SchedulerSourceSsoDetailsConditionsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchedulerSourceSsoDetailsConditionsDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notBefore", "notOnOrAfter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notBefore")

  @Volatile
  private var constructorRef: Constructor<SchedulerSourceSsoDetailsConditionsDTO>? = null

  override fun fromJson(reader: JsonReader): SchedulerSourceSsoDetailsConditionsDTO {
    var notBefore: String? = null
    var notOnOrAfter: String? = null
    // Starts with all bits set; clearing bit 0 marks notBefore as read and clearing bit 1 marks
    // notOnOrAfter, so a bit still set tells the constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notBefore = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          notOnOrAfter = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared. If only notBefore is present the mask is
    // 0xfffffffe, bit 1 is still set, and the reflective path leaves notOnOrAfter at its default
    // of null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters are present
      return SchedulerSourceSsoDetailsConditionsDTO(
          notBefore = notBefore,
          notOnOrAfter = notOnOrAfter
      )
    } else {
      // Concurrent first calls may each do the reflection; whichever result is stored is reused
      // afterwards.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SchedulerSourceSsoDetailsConditionsDTO> =
          this.constructorRef ?:
          SchedulerSourceSsoDetailsConditionsDTO::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker parameter of the synthetic default-argument
      // constructor.
      return localConstructor.newInstance(
          notBefore,
          notOnOrAfter,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SchedulerSourceSsoDetailsConditionsDTO?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("notBefore")
    nullableStringAdapter.toJson(writer, value.notBefore)
    writer.name("notOnOrAfter")
    nullableStringAdapter.toJson(writer, value.notOnOrAfter)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SchedulerSourceSsoDetailsConditionsDTO")
      append(')')
    }
}
