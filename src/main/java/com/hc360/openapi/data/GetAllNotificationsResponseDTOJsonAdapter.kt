/*
 * Serializes GetAllNotificationsResponseDTO to and from a two-member JSON object. Decoding matches
 * names through the options table, skips unknown members, and fails with unexpectedNull on an
 * explicit null or with missingProperty when a member never appears. Encoding rejects a null DTO
 * and writes items before pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GetAllNotificationsResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAllNotificationsResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "pagination")

  /**
   * The parameterized List<NotificationDTO> type makes Moshi decode every array element with the
   * NotificationDTO adapter.
   */
  private val listOfNotificationDTOAdapter: JsonAdapter<List<NotificationDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, NotificationDTO::class.java), emptySet(),
      "items")

  private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
      moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")

  /**
   * 52 is the exact length: a 21-character prefix, a 30-character class name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetAllNotificationsResponseDTO").append(')') }

  override fun fromJson(reader: JsonReader): GetAllNotificationsResponseDTO {
    var items: List<NotificationDTO>? = null
    var pagination: PaginationDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The last occurrence wins if items appears more than once.
          items = listOfNotificationDTOAdapter.fromJson(reader) ?: throw unexpectedNull("items",
              "items", reader)
        }
        1 -> {
          pagination = paginationDTOAdapter.fromJson(reader) ?: throw unexpectedNull("pagination",
              "pagination", reader)
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so unknown members that follow are still consumed before a missing
    // one is reported.
    return GetAllNotificationsResponseDTO(
      items = items ?: throw missingProperty("items", "items", reader),
      pagination = pagination ?: throw missingProperty("pagination", "pagination", reader)
    )
  }

  /**
   * Both members are always written, each through the same delegate adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: GetAllNotificationsResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfNotificationDTOAdapter.toJson(writer, value_.items)
    writer.name("pagination")
    paginationDTOAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
