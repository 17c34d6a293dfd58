/*
 * Converts FirebaseExtrasCashRequestAcceptDTO to and from a one-key JSON object holding requestId
 * as a UUID. fromJson scans the object, keeps only the requestId value, skips everything else and
 * builds the DTO after endObject. toJson writes the single key and rejects a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

public class FirebaseExtrasCashRequestAcceptDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasCashRequestAcceptDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "requestId"
      )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "requestId")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasCashRequestAcceptDTO {
    var requestId: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Options holds a single name, so only 0 or -1 can come back; if requestId appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> requestId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("requestId",
            "requestId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} or an object holding only unknown keys, requestId is still null here and
    // missingProperty throws.
    return FirebaseExtrasCashRequestAcceptDTO(
        requestId = requestId ?: throw missingProperty("requestId", "requestId", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasCashRequestAcceptDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestId")
    uUIDAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasCashRequestAcceptDTO")
      append(')')
    }
}
