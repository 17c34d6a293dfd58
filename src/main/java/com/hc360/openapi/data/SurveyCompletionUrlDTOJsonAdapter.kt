/*
 * Reads and writes SurveyCompletionUrlDTO as a JSON object with string members prompt and url,
 * using one shared string adapter for both. fromJson ignores extra keys and builds the object only
 * once both strings have been seen non-null. toJson writes prompt and then url.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SurveyCompletionUrlDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyCompletionUrlDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "prompt",
      "url"
  )

  /**
   * This adapter is also reused for url, although it is labelled with prompt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "prompt")

  override fun fromJson(reader: JsonReader): SurveyCompletionUrlDTO {
    var prompt: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prompt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prompt", "prompt",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // prompt is checked first, so an object containing only url fails on prompt.
    return SurveyCompletionUrlDTO(
        prompt = prompt ?: throw missingProperty("prompt", "prompt", reader),
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyCompletionUrlDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prompt")
    stringAdapter.toJson(writer, value_.prompt)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 for GeneratedJsonAdapter(, plus 22 for SurveyCompletionUrlDTO, plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SurveyCompletionUrlDTO").append(')')
  }
}
