/*
 * Serializes EmailTokenCheckDTO as a JSON object with one token string and parses it back,
 * skipping keys other than token.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "unused", "UNCHECKED_CAST")
class EmailTokenCheckDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailTokenCheckDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): EmailTokenCheckDTO {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val selection = reader.selectName(options)
      when (selection) {
        // An explicit JSON null for token is rejected right here, before the object is finished,
        // rather than being treated as absent.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If token never appeared, the value stays null and the read fails only now, after endObject;
    // a duplicate key keeps just the last value.
    return EmailTokenCheckDTO(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailTokenCheckDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for the class name + 1 parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmailTokenCheckDTO").append(')')
  }
}
