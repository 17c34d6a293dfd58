/*
 * Maps ConfirmationAnswerChoiceDTO to and from a JSON object with choiceText, id, isActionResponse
 * and isYesResponse, all required and non-null. Moshi supplies three value adapters, and one
 * Boolean adapter serves both flags. fromJson gathers the four values in any key order and builds
 * the DTO once the object is closed; toJson writes them in the fixed order listed.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmationAnswerChoiceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmationAnswerChoiceDTO>() {
  /**
   * Each name's position is the branch number in fromJson, from 0 for choiceText to 3 for
   * isYesResponse, so reordering this list also means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceText", "id",
      "isActionResponse", "isYesResponse")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "choiceText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * The field name passed here is isActionResponse, but the same instance also reads and writes
   * isYesResponse, since both are plain Booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActionResponse")

  override fun fromJson(reader: JsonReader): ConfirmationAnswerChoiceDTO {
    var choiceText: String? = null
    var id: Int? = null
    var isActionResponse: Boolean? = null
    var isYesResponse: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for any of the four keys
      // throws immediately.
      when (reader.selectName(options)) {
        0 -> {
          choiceText = stringAdapter.fromJson(reader)
          if (choiceText == null) {
            throw Util.unexpectedNull("choiceText", "choiceText", reader)
          }
        }
        1 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        2 -> {
          isActionResponse = booleanAdapter.fromJson(reader)
          if (isActionResponse == null) {
            throw Util.unexpectedNull("isActionResponse", "isActionResponse", reader)
          }
        }
        // Reuses booleanAdapter, while the error names passed to unexpectedNull still identify
        // isYesResponse.
        3 -> {
          isYesResponse = booleanAdapter.fromJson(reader)
          if (isYesResponse == null) {
            throw Util.unexpectedNull("isYesResponse", "isYesResponse", reader)
          }
        }
        -1 -> {
          // The key matched none of the four options, so the name and its whole value, including
          // any nested structure, are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object with choiceText, id and isYesResponse but no
    // isActionResponse fails on the third argument.
    return ConfirmationAnswerChoiceDTO(
      choiceText = choiceText ?: throw Util.missingProperty("choiceText", "choiceText",
          reader),
      id = id ?: throw Util.missingProperty("id", "id", reader),
      isActionResponse = isActionResponse ?:
          throw Util.missingProperty("isActionResponse", "isActionResponse", reader),
      isYesResponse = isYesResponse ?:
          throw Util.missingProperty("isYesResponse", "isYesResponse", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmationAnswerChoiceDTO?) {
    // A null input is rejected here; to write null as JSON null, a caller wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceText")
    stringAdapter.toJson(writer, value_.choiceText)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("isActionResponse")
    booleanAdapter.toJson(writer, value_.isActionResponse)
    writer.name("isYesResponse")
    booleanAdapter.toJson(writer, value_.isYesResponse)
    writer.endObject()
  }

  /**
   * 49 = 21 characters of "GeneratedJsonAdapter(" + 27 of the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConfirmationAnswerChoiceDTO").append(')')
    }
}
