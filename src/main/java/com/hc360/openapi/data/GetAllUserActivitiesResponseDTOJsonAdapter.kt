/*
 * Converts between a JSON object with "items" and "pagination" keys and
 * GetAllUserActivitiesResponseDTO. Each value goes through an adapter that the Moshi instance
 * supplies at construction. fromJson fills two nullable locals while walking the object's names
 * and skips unknown keys. It builds the DTO only once both keys were seen. toJson writes both keys
 * in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [GetAllUserActivitiesResponseDTO]. */
class GetAllUserActivitiesResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetAllUserActivitiesResponseDTO>() {
  /**
   * The order of names sets the indexes selectName returns: items is 0 and pagination is 1. The
   * when branches below rely on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  private val listOfUserActivitiesResponseDTOAdapter: JsonAdapter<List<UserActivitiesResponseDTO>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, UserActivitiesResponseDTO::class.java),
      emptySet(), "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> = moshi.adapter(PaginationDTO::class.java,
      emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): GetAllUserActivitiesResponseDTO {
    var items_ : List<UserActivitiesResponseDTO>? = null
    var pagination_ : PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1 without being consumed, so that name and its value must
      // both be skipped.
      when (reader.selectName(options)) {
        0 -> {
          items_ = listOfUserActivitiesResponseDTOAdapter.fromJson(reader)
          // A key present with a JSON null value fails here, with an error distinct from the one
          // for a key that is absent.
          if (items_ == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        1 -> {
          pagination_ = paginationDTOAdapter.fromJson(reader)
          if (pagination_ == null) {
            throw Util.unexpectedNull("pagination", "pagination", reader)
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
    // An absent key leaves its local null, so construction throws missingProperty. If a key
    // appears twice, the last value read is kept.
    var result = GetAllUserActivitiesResponseDTO(
        items = items_ ?: throw Util.missingProperty("items", "items", reader),
        pagination = pagination_ ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetAllUserActivitiesResponseDTO?) {
    // A null DTO throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfUserActivitiesResponseDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetAllUserActivitiesResponseDTO").append(')')
  }
}
