/*
 * Reads and writes FirebaseExtrasProgramStartTodayDTO as a JSON object holding programId, parsed
 * by Moshi's UUID adapter, and programName, a string. Both adapters are resolved from the given
 * Moshi when the adapter is built. fromJson gathers values into locals in any key order and
 * constructs the DTO after endObject. toJson emits programId and then programName.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

class FirebaseExtrasProgramStartTodayDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseExtrasProgramStartTodayDTO?>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "programId", 
      "programName")
  private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter<UUID>(java.util.UUID::class.java,
      emptySet(), "programId")
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "programName")

  override fun fromJson(reader: JsonReader): FirebaseExtrasProgramStartTodayDTO {
    var programId: UUID? = null
    var programName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // Any key that was never seen throws missingProperty here; for example {"programName":"Walk"}
    // fails on programId. Unknown extra keys were already skipped and cause no error.
    return FirebaseExtrasProgramStartTodayDTO(
        programId = programId ?: throw missingProperty("programId", "programId", reader),
        programName = programName ?: throw missingProperty("programName", "programName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseExtrasProgramStartTodayDTO?) {
    // Unlike reading, writing has no path for a null DTO, so a nullable property that uses this
    // adapter needs nullSafe() to be written.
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

  override fun toString(): String = "GeneratedJsonAdapter(FirebaseExtrasProgramStartTodayDTO)"
}
