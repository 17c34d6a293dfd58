/*
 * Converts between GetPaginatedGroupPostsResponseDTO and a JSON object holding an "items" array of
 * PostDTO and a "pagination" object. Each part is handled by an adapter looked up from Moshi when
 * this adapter is created. fromJson collects the two values in any key order and ignores unknown
 * keys. toJson always writes items before pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [GetPaginatedGroupPostsResponseDTO]. */
class GetPaginatedGroupPostsResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetPaginatedGroupPostsResponseDTO>() {
  /**
   * selectName maps items to 0 and pagination to 1 by position in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  /**
   * The parameterized List<PostDTO> type makes Moshi return an adapter that reads and writes every
   * element as PostDTO.
   */
  private val listOfPostDTOAdapter: JsonAdapter<List<PostDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PostDTO::class.java), emptySet(), "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> = moshi.adapter(PaginationDTO::class.java,
      emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): GetPaginatedGroupPostsResponseDTO {
    var items: List<PostDTO>? = null
    var pagination: PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The elvis throws at once if the adapter yields null for a JSON null value.
          items = listOfPostDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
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
    // If either key is missing from the object, its local stays null and construction throws
    // missingProperty. If a key appears twice, the later value wins.
    var result = GetPaginatedGroupPostsResponseDTO(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetPaginatedGroupPostsResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfPostDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetPaginatedGroupPostsResponseDTO").append(')')
  }
}
