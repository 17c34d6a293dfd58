/*
 * Converts between GetNotificationsSummaryResponseDTO and a JSON object with the integer keys
 * "totalNotifications" and "unreadNotifications". fromJson reads both through one shared Int
 * adapter into nullable locals and skips other keys. It then passes the two values positionally to
 * the constructor. toJson writes them back in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JSON adapter for [GetNotificationsSummaryResponseDTO]. */
class GetNotificationsSummaryResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetNotificationsSummaryResponseDTO>() {
  /**
   * Index 0 is totalNotifications and 1 is unreadNotifications, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalNotifications",
      "unreadNotifications")

  /**
   * One Int adapter serves both fields because they have the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalNotifications")

  override fun fromJson(reader: JsonReader): GetNotificationsSummaryResponseDTO {
    var totalNotifications_ : Int? = null
    var unreadNotifications_ : Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalNotifications_ = intAdapter.fromJson(reader)
          // The Int? local tells an unseen key from a value already read. An explicit JSON null
          // throws here.
          if (totalNotifications_ == null) {
            throw Util.unexpectedNull("totalNotifications", "totalNotifications", reader)
          }
        }
        1 -> {
          unreadNotifications_ = intAdapter.fromJson(reader)
          if (unreadNotifications_ == null) {
            throw Util.unexpectedNull("unreadNotifications", "unreadNotifications", reader)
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
    // Arguments are positional, so the total must come first and the unread count second. A key
    // missing from the object throws missingProperty; for example, {"totalNotifications": 5} fails
    // on unreadNotifications.
    var result = GetNotificationsSummaryResponseDTO(
        // totalNotifications
                totalNotifications_ ?: throw Util.missingProperty("totalNotifications", "totalNotifications", reader),
        // unreadNotifications
                unreadNotifications_ ?: throw Util.missingProperty("unreadNotifications", "unreadNotifications", reader)
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetNotificationsSummaryResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalNotifications")
    intAdapter.toJson(writer, value_.totalNotifications)
    writer.name("unreadNotifications")
    intAdapter.toJson(writer, value_.unreadNotifications)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetNotificationsSummaryResponseDTO").append(')')
  }
}
