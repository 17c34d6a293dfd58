/*
 * Maps EmailConfirmationRequestDTO to and from a single-key JSON object holding email, through
 * Moshi's String adapter. Unknown keys are skipped, while a null or missing email fails the read.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "unused", "UNCHECKED_CAST")
class EmailConfirmationRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailConfirmationRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): EmailConfirmationRequestDTO {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means the key equaled email; any other key gives -1 and leaves the name unread,
      // which is why that branch skips the name before the value.
      val selection = reader.selectName(options)
      when (selection) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailConfirmationRequestDTO(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailConfirmationRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * Buffer size 49 fits the text exactly: a 21-character prefix, the 27-character class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EmailConfirmationRequestDTO").append(')')
  }
}
