/*
 * Reads and writes FirebaseExtrasActivityProofAcceptDTO as a JSON object with the keys activityId
 * and activityName. fromJson collects each value into a nullable local while walking the object,
 * skips unknown keys and constructs the DTO only after endObject. An explicit JSON null fails
 * immediately through unexpectedNull, while an absent key fails afterwards through
 * missingProperty. toJson emits both keys in the same order and requires a non-null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

public class FirebaseExtrasActivityProofAcceptDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasActivityProofAcceptDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activityId",
      "activityName"
      )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "activityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasActivityProofAcceptDTO {
    var activityId: UUID? = null
    var activityName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; for
      // {"activityName":"Walk","activityId":...} branch 1 runs before branch 0, so key order in
      // the input doesn't matter.
      when (reader.selectName(options)) {
        0 -> activityId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("activityId",
            "activityId", reader)

        1 -> activityName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("activityName",
            "activityName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasActivityProofAcceptDTO(
        activityId = activityId ?: throw missingProperty("activityId", "activityId", reader),
        activityName = activityName ?: throw missingProperty("activityName", "activityName",
            reader)
        )
  }

  /**
   * A null value throws here, so a caller that must write null has to wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasActivityProofAcceptDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    uUIDAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasActivityProofAcceptDTO")
      append(')')
    }
}
