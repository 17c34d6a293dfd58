/*
 * Serialises FirebaseExtrasChallengeLoseDTO as a JSON object with challengeId, which is parsed as
 * a UUID, and challengeName, a string. fromJson reads the keys in any order into nullable locals,
 * discards unknown ones and only constructs the DTO once the whole object has been consumed, so
 * all required-key checks run after endObject. toJson writes both keys and fails fast on a null
 * DTO.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

public class FirebaseExtrasChallengeLoseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasChallengeLoseDTO>() {
  /**
   * selectName matches against these names by position: challengeId gives 0 and challengeName
   * gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "challengeId",
      "challengeName"
      )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "challengeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasChallengeLoseDTO {
    var challengeId: UUID? = null
    var challengeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null such as "challengeId": null throws unexpectedNull immediately instead of being
      // treated as absent.
      when (reader.selectName(options)) {
        0 -> challengeId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("challengeId",
            "challengeId", reader)

        1 -> challengeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("challengeName",
            "challengeName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so an object missing either one fails here with missingProperty
    // naming that key.
    return FirebaseExtrasChallengeLoseDTO(
        challengeId = challengeId ?: throw missingProperty("challengeId", "challengeId", reader),
        challengeName = challengeName ?: throw missingProperty("challengeName", "challengeName",
            reader)
        )
  }

  /**
   * Throws on null rather than writing a JSON null; wrap the adapter with nullSafe() when null
   * must be written.
   */
  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasChallengeLoseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeId")
    uUIDAdapter.toJson(writer, value_.challengeId)
    writer.name("challengeName")
    stringAdapter.toJson(writer, value_.challengeName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasChallengeLoseDTO")
      append(')')
    }
}
