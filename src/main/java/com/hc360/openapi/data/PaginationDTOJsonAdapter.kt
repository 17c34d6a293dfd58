/*
 * Converts PaginationDTO to and from a JSON object with the integer keys limit, offset and total.
 * fromJson matches each name against options, decodes matched values with the shared intAdapter,
 * and builds the DTO only after the object closes. It throws instead of using a default when a key
 * is JSON null or missing. toJson writes the three keys back in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for [PaginationDTO].
 */
public class PaginationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationDTO>() {
  /**
   * The order here sets the indices that selectName returns: limit 0, offset 1, total 2. These
   * indices must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset", "total")

  /**
   * This one adapter serves all three Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "limit")

  public override fun fromJson(reader: JsonReader): PaginationDTO {
    var limit: Int? = null
    var offset: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)

        1 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)

        2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. Any key never seen reaches a missingProperty
    // throw here.
    return PaginationDTO(
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaginationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact output length: 21 for the prefix, 13 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaginationDTO").append(')')
    }
}
