/*
 * Converts ErrorErrDataDTO to and from JSON, where timestamp is required and code and message may
 * be null or absent. While reading, a bit mask records which defaulted properties appeared. When
 * both did, the primary constructor is called directly. Otherwise a reflectively found constructor
 * that applies Kotlin defaults for the unset bits is used and cached.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused", "UNCHECKED_CAST")
class ErrorErrDataDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorErrDataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "code", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<ErrorErrDataDTO>? = null

  override fun fromJson(reader: JsonReader): ErrorErrDataDTO {
    var timestamp: String? = null
    var code: Int? = null
    var message: String? = null
    // All bits start set, meaning every defaulted property is absent; bit 1 (value 2) tracks code
    // and bit 2 (value 4) tracks message, and the timestamp bit is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val selection = reader.selectName(options)
      when (selection) {
        0 -> timestamp = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "timestamp", reader)
        1 -> {
          code = nullableIntAdapter.fromJson(reader)
          // A cleared bit marks the property as present, so its default is not used
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          // A cleared bit marks the property as present, so its default is not used
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 2 and 4 cleared, so it holds only when both code and message appeared,
    // even as JSON null; for example, an object with only timestamp and code leaves -3 and takes
    // the reflective branch.
    return if (mask0 == -7) {
      ErrorErrDataDTO(
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          code = code,
          message = message
      )
    } else {
      // Looks up the Kotlin default-arguments constructor (three properties, the int mask and a
      // marker passed as null) once, and keeps it in the volatile field for later reads.
      val localConstructor: Constructor<ErrorErrDataDTO> = this.constructorRef ?:
          ErrorErrDataDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          code,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorErrDataDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ErrorErrDataDTO").append(')')
  }
}
