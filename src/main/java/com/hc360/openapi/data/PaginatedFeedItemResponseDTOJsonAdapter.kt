/*
 * Converts PaginatedFeedItemResponseDTO to and from a JSON object with two required keys, items
 * and pagination. Each value is delegated to an adapter obtained from the Moshi instance: a list
 * adapter built from FeedItemDTO for items and a PaginationDTO adapter for pagination. fromJson
 * skips unknown keys, and toJson writes items and then pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ParameterizedTypes

class PaginatedFeedItemResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedFeedItemResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  /**
   * The parameterized List type lets Moshi build a list adapter that reads each element through
   * the FeedItemDTO adapter.
   */
  private val listOfFeedItemDTOAdapter: JsonAdapter<List<FeedItemDTO>> =
      moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, FeedItemDTO::class.java), emptySet(),
      "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
      moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")

  public override fun fromJson(reader: JsonReader): PaginatedFeedItemResponseDTO {
    var items: List<FeedItemDTO>? = null
    var pagination: PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted as an empty list; only a JSON null is rejected here, and a
          // repeated key keeps the last value.
          items = listOfFeedItemDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
        1 -> {
          pagination = paginationDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are checked only after endObject, so their order in the input is free, but a
    // missing one throws missingProperty.
    return PaginatedFeedItemResponseDTO(
      items = items ?: throw Util.missingProperty("items", "items", reader),
      pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaginatedFeedItemResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfFeedItemDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the text built: 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaginatedFeedItemResponseDTO").append(')') }
}
