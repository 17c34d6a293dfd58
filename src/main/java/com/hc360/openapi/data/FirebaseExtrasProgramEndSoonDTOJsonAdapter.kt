/*
 * Converts FirebaseExtrasProgramEndSoonDTO to and from a JSON object with days, programId and
 * programName. One String adapter handles both days and programName, and one UUID adapter handles
 * programId; both adapters are obtained from Moshi at construction. fromJson accepts the three
 * keys in any order, skips other keys, and builds the DTO after the object ends. toJson writes
 * them in the fixed order days, programId, programName.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class FirebaseExtrasProgramEndSoonDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseExtrasProgramEndSoonDTO>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("days", "programId", "programName")

  /**
   * Requested under the days label, but also reused for programName.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "days")

  private val uUIDAdapter: JsonAdapter<UUID> =
    moshi.adapter<UUID>(UUID::class.java, emptySet(), "programId")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasProgramEndSoonDTO? {
    var days: String? = null
    var programId: UUID? = null
    var programName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index order follows options: 0 is days, 1 is programId and 2 is programName. Reordering
      // the Options.of list without renumbering these branches would swap fields.
      when(reader.selectName(options)) {
        0 -> days = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days",
            reader)
        1 -> programId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
            "programId", reader)
        2 -> programName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programName",
            "programName", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so input missing both days and programName reports only days.
    return FirebaseExtrasProgramEndSoonDTO(
        days = days ?: throw Util.missingProperty("days", "days", reader),
        programId = programId ?: throw Util.missingProperty("programId", "programId", reader),
        programName = programName ?: throw Util.missingProperty("programName", "programName",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: FirebaseExtrasProgramEndSoonDTO?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("days")
    stringAdapter.toJson(writer, `value_`.days)

    writer.name("programId")
    uUIDAdapter.toJson(writer, `value_`.programId)

    writer.name("programName")
    stringAdapter.toJson(writer, `value_`.programName)

    writer.endObject()
  }

  /**
   * 53 = 21 + 31 + 1 characters.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasProgramEndSoonDTO").append(')')
    }
}
