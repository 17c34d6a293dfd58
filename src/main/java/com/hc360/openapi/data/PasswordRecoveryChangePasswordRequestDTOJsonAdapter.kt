/*
 * Reads and writes PasswordRecoveryChangePasswordRequestDTO as a JSON object with three string
 * keys: new, newConfirmation and token. fromJson holds each matched value in a nullable local and
 * skips unknown names along with their values. It constructs the DTO after the closing brace, and
 * only when all three keys were present and non-null. toJson emits the keys in the same order.
 * Nothing here checks that new and newConfirmation are equal.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [PasswordRecoveryChangePasswordRequestDTO].
 */
public class PasswordRecoveryChangePasswordRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PasswordRecoveryChangePasswordRequestDTO>() {
  /**
   * Index 0 is new, 1 is newConfirmation and 2 is token. These indices must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new", "newConfirmation", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "new")

  public override fun fromJson(reader: JsonReader): PasswordRecoveryChangePasswordRequestDTO {
    var new: String? = null
    var newConfirmation: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once. A later duplicate of this key would overwrite the value.
        0 -> new = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new", reader)

        1 -> newConfirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newConfirmation",
            "newConfirmation", reader)

        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, so missingProperty throws instead
    // of building a partial request.
    return PasswordRecoveryChangePasswordRequestDTO(
        new = new ?: throw Util.missingProperty("new", "new", reader),
        newConfirmation = newConfirmation ?: throw Util.missingProperty("newConfirmation",
            "newConfirmation", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PasswordRecoveryChangePasswordRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new")
    stringAdapter.toJson(writer, value_.new)
    writer.name("newConfirmation")
    stringAdapter.toJson(writer, value_.newConfirmation)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * Capacity 62 is the exact length: 21 for the prefix, 40 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String =
      buildString(62) {
      append("GeneratedJsonAdapter(").append("PasswordRecoveryChangePasswordRequestDTO").append(')')
    }
}
