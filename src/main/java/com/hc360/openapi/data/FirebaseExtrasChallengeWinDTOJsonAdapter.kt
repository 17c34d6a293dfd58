/*
 * Converts FirebaseExtrasChallengeWinDTO to and from a JSON object with the keys challengeId and
 * challengeName. fromJson reads the object's keys in one pass and passes each known value to the
 * UUID or String adapter that Moshi resolved when this adapter was built. The DTO is built only
 * after the object closes, so both keys must be present. toJson writes the two keys in a fixed
 * order and refuses a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class FirebaseExtrasChallengeWinDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseExtrasChallengeWinDTO>() {
  /**
   * The position in this list is what selectName returns and what the when branches in fromJson
   * match: 0 is challengeId and 1 is challengeName. Reordering the list without the branches would
   * swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeId", "challengeName")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "challengeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeName")

  override fun fromJson(reader: JsonReader): FirebaseExtrasChallengeWinDTO {
    var challengeId: UUID? = null
    var challengeName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1 and is skipped, so extra keys never fail the read. A
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> challengeId =
            uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId",
            "challengeId", reader)
        1 -> challengeName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeName",
            "challengeName", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty throws here. An
    // explicit JSON null was already rejected inside the loop by unexpectedNull.
    return FirebaseExtrasChallengeWinDTO(
        challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challengeId",
            reader),
        challengeName = challengeName ?: throw Util.missingProperty("challengeName",
            "challengeName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirebaseExtrasChallengeWinDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeId")
    uUIDAdapter.toJson(writer, value.challengeId)
    writer.name("challengeName")
    stringAdapter.toJson(writer, value.challengeName)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasChallengeWinDTO").append(')') }
}
