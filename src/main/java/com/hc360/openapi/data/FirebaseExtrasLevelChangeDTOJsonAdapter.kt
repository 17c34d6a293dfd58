/*
 * Converts FirebaseExtrasLevelChangeDTO to and from a JSON object keyed levelId, levelName and
 * programId, using UUID and String adapters taken from Moshi once at construction. fromJson holds
 * each value in a nullable local as its key appears and builds the DTO only after the closing
 * brace, so key order in the input does not matter. Every property is required and non-null in
 * both directions.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class FirebaseExtrasLevelChangeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseExtrasLevelChangeDTO>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("levelId", "levelName", "programId")

  /**
   * Shared by levelId and programId, so both keys parse UUIDs the same way.
   */
  private val uUIDAdapter: JsonAdapter<UUID> =
    moshi.adapter<UUID>(UUID::class.java, emptySet(), "levelId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "levelName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasLevelChangeDTO? {
    var levelId: UUID? = null
    var levelName: String? = null
    var programId: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> levelId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId", "levelId",
            reader)
        1 -> levelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelName",
            "levelName", reader)
        2 -> programId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
            "programId", reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value. Unknown keys are therefore ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasLevelChangeDTO(
        levelId = levelId ?: throw Util.missingProperty("levelId", "levelId", reader),
        levelName = levelName ?: throw Util.missingProperty("levelName", "levelName", reader),
        programId = programId ?: throw Util.missingProperty("programId", "programId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: FirebaseExtrasLevelChangeDTO?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("levelId")
    uUIDAdapter.toJson(writer, `value_`.levelId)

    writer.name("levelName")
    stringAdapter.toJson(writer, `value_`.levelName)

    writer.name("programId")
    uUIDAdapter.toJson(writer, `value_`.programId)

    writer.endObject()
  }

  /**
   * 50 is the exact result length: 21 prefix characters, 28 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasLevelChangeDTO").append(')')
    }
}
