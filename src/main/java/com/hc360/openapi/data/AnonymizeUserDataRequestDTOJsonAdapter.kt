/*
 * Reads and writes AnonymizeUserDataRequestDTO as a one-key JSON object through Moshi. fromJson
 * accepts only a non-null dob string and skips any other keys. It fails once the object closes if
 * dob never appeared. toJson refuses a null value and writes the dob key alone.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnonymizeUserDataRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnonymizeUserDataRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dob")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "dob")

  override fun fromJson(reader: JsonReader): AnonymizeUserDataRequestDTO {
    var dob: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If dob appears twice, the later value replaces the earlier one.
        0 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an empty object reaches here with dob still null and throws missingProperty
    // instead of building a result.
    return AnonymizeUserDataRequestDTO(
        dob = dob ?: throw Util.missingProperty("dob", "dob", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnonymizeUserDataRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AnonymizeUserDataRequestDTO").append(')') }
}
