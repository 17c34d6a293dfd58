/*
 * Reads and writes FeedItemLikeRequestDTO as a JSON object holding a single isLiked boolean, using
 * a Boolean adapter from the given Moshi instance. fromJson skips any other keys, rejects JSON
 * null for isLiked with unexpectedNull and rejects its absence with missingProperty; toJson throws
 * on a null DTO and writes only isLiked.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FeedItemLikeRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedItemLikeRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLiked")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLiked")

  public override fun fromJson(reader: JsonReader): FeedItemLikeRequestDTO {
    var isLiked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLiked = booleanAdapter.fromJson(reader)
          if (isLiked == null) {
            throw unexpectedNull("isLiked", "isLiked", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} or one with only unknown keys reaches here with isLiked still null and
    // fails.
    if (isLiked == null) {
      throw missingProperty("isLiked", "isLiked", reader)
    }
    return FeedItemLikeRequestDTO(
        isLiked,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedItemLikeRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.endObject()
  }

  /**
   * 44 is the exact length of "GeneratedJsonAdapter(FeedItemLikeRequestDTO)".
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FeedItemLikeRequestDTO").append(')')
  }
}
