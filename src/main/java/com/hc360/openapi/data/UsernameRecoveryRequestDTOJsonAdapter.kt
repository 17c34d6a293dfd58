/*
 * Converts UsernameRecoveryRequestDTO to and from a one-key JSON object. The hyphenated
 * "username-email" key maps to usernameEmail. Reading skips unknown keys, and it rejects a null
 * value or a missing key. Writing always emits that one key.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsernameRecoveryRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsernameRecoveryRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username-email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "usernameEmail")

  override fun fromJson(reader: JsonReader): UsernameRecoveryRequestDTO {
    var usernameEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value. An explicit null throws at once, naming
        // both the Kotlin and JSON names.
        0 -> usernameEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usernameEmail",
            "username-email", reader)
      }
    }
    reader.endObject()
    // If the key never appeared, building the object throws missingProperty. So an empty JSON
    // object {} is rejected.
    return UsernameRecoveryRequestDTO(
        usernameEmail = usernameEmail ?: throw Util.missingProperty("usernameEmail",
            "username-email", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UsernameRecoveryRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username-email")
    stringAdapter.toJson(writer, value_.usernameEmail)
    writer.endObject()
  }

  /**
   * 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UsernameRecoveryRequestDTO").append(')') }
}
