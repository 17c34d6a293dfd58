/*
 * Reads and writes the response DTO as a JSON object with one required authUrl string, through
 * Moshi. fromJson walks the object's keys and matches each against a one-name options table. Any
 * other key is skipped along with its value, and the result is built only after the object is
 * closed. toJson writes the same key back out. The string adapter is fetched once from the Moshi
 * instance given to the constructor and reused on every call.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RedirectToKeycloakResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedirectToKeycloakResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
        "authUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "authUrl")

  override fun fromJson(reader: JsonReader): RedirectToKeycloakResponseDTO {
    var authUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, before the check for a missing key runs.
        0 -> authUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authUrl", "authUrl",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedirectToKeycloakResponseDTO(
      authUrl = authUrl ?: throw Util.missingProperty("authUrl", "authUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RedirectToKeycloakResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authUrl")
    stringAdapter.toJson(writer, value_.authUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RedirectToKeycloakResponseDTO").append(')')
  }
}
