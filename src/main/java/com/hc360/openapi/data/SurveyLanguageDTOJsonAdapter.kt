/*
 * Converts SurveyLanguageDTO to and from a JSON object with the keys code and name. It reads code
 * through the adapter Moshi supplies for SurveyLanguageCodeDTO and reads name as a string. Both
 * fields are required, and neither has a default, so no bitmask or reflection is needed.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SurveyLanguageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyLanguageDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val surveyLanguageCodeDTOAdapter: JsonAdapter<SurveyLanguageCodeDTO> =
      moshi.adapter(SurveyLanguageCodeDTO::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): SurveyLanguageDTO {
    var code: SurveyLanguageCodeDTO? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. An unknown key is skipped, and an explicit JSON null for
      // either field throws at once.
      when (reader.selectName(options)) {
        0 -> code = surveyLanguageCodeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so the whole object is consumed before a missing
    // code or name throws.
    return SurveyLanguageDTO(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyLanguageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    surveyLanguageCodeDTOAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(SurveyLanguageDTO).
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SurveyLanguageDTO").append(')') }
}
