/*
 * Converts EligibleContentDTO to and from a JSON object with the two keys contentReferenceType and
 * isEligible. Each value goes through an adapter taken from the Moshi instance at construction.
 * Reading accepts the keys in any order, skips unknown keys, and rejects a missing or null value
 * for either field. Writing always emits both keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "unused", "UNCHECKED_CAST")
class EligibleContentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EligibleContentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentReferenceType",
      "isEligible")

  private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> =
      moshi.adapter(ContentTypeDTO::class.java, emptySet(), "contentReferenceType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEligible")

  override fun fromJson(reader: JsonReader): EligibleContentDTO {
    var contentReferenceType: ContentTypeDTO? = null
    var isEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 and 1 here must match the order passed
      // to Options.of; a repeated key simply overwrites the earlier value.
      val selection = reader.selectName(options)
      when (selection) {
        0 -> contentReferenceType = contentTypeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentReferenceType", "contentReferenceType", reader)
        1 -> isEligible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEligible", "isEligible", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EligibleContentDTO(
        contentReferenceType = contentReferenceType ?: throw
            Util.missingProperty("contentReferenceType", "contentReferenceType", reader),
        isEligible = isEligible ?: throw Util.missingProperty("isEligible", "isEligible",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleContentDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentReferenceType")
    contentTypeDTOAdapter.toJson(writer, value_.contentReferenceType)
    writer.name("isEligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the length of the built text: 21 for the prefix, 18 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EligibleContentDTO").append(')')
  }
}
