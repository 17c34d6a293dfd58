/*
 * Maps FirebaseExtrasNewChallengeDTO to a JSON object of id and name and back, with one UUID and
 * one String adapter looked up from Moshi in the constructor. Parsing walks the object key by key
 * and holds each match in a local. It builds the DTO after endObject, so a missing key is detected
 * only after the whole object has been read.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class FirebaseExtrasNewChallengeDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseExtrasNewChallengeDTO>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "name")

  private val uUIDAdapter: JsonAdapter<UUID> =
    moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasNewChallengeDTO? {
    var id: UUID? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An input with an extra key such as score gets -1 for it and is skipped, so added fields do
      // not break this reader.
      when(reader.selectName(options)) {
        0 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasNewChallengeDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: FirebaseExtrasNewChallengeDTO?) {
    // Writing null is rejected; callers that want JSON null must use the nullSafe wrapper.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    uUIDAdapter.toJson(writer, `value_`.id)

    writer.name("name")
    stringAdapter.toJson(writer, `value_`.name)

    writer.endObject()
  }

  /**
   * 51 covers 21 + 29 + 1 characters of the result.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasNewChallengeDTO").append(')')
    }
}
