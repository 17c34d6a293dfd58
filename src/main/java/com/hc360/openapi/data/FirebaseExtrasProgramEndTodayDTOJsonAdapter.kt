/*
 * Converts FirebaseExtrasProgramEndTodayDTO to and from a JSON object with programId and
 * programName. Both field adapters are taken from the supplied Moshi instance once, when the
 * adapter is built. fromJson fills two nullable locals while it scans names, and builds the DTO
 * only after the object closes, so key order does not matter. toJson writes the two fields in a
 * fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

class FirebaseExtrasProgramEndTodayDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseExtrasProgramEndTodayDTO?>() {
  /**
   * The index in this list is what selectName returns, so the when branches 0 and 1 must stay in
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "programId", 
      "programName")
  private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter<UUID>(java.util.UUID::class.java,
      emptySet(), "programId")
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "programName")

  override fun fromJson(reader: JsonReader): FirebaseExtrasProgramEndTodayDTO {
    var programId: UUID? = null
    var programName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for either field throws
      // at once, before the missing-property check runs.
      when (reader.selectName(options)) {
        0 -> programId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("programId",
            "programId", reader)
        1 -> programName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("programName",
            "programName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasProgramEndTodayDTO(
        programId = programId ?: throw missingProperty("programId", "programId", reader),
        programName = programName ?: throw missingProperty("programName", "programName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseExtrasProgramEndTodayDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("programId")
    uUIDAdapter.toJson(writer, value_.programId)
    writer.name("programName")
    stringAdapter.toJson(writer, value_.programName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FirebaseExtrasProgramEndTodayDTO)"
}
