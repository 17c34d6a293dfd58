/*
 * Converts a FirebaseExtrasActivityGatekeeperDueDTO to and from a JSON object with the keys
 * activityId, activityName and dueDate, using UUID and String adapters that Moshi supplies once in
 * the constructor. fromJson stores each value in a nullable local while it walks the object and
 * builds the DTO only after endObject. A key with an explicit null fails at once, and a key that
 * never appears fails at the end. toJson writes the three keys in a fixed order and rejects a null
 * value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

public class FirebaseExtrasActivityGatekeeperDueDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseExtrasActivityGatekeeperDueDTO>() {
  /**
   * The order of these names sets the indexes that selectName returns: activityId is 0,
   * activityName 1 and dueDate 2, so reordering them means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "activityId",
      "activityName",
      "dueDate"
      )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "activityId")

  /**
   * One String adapter serves both activityName and dueDate, because both are plain non-null
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  public override fun fromJson(reader: JsonReader): FirebaseExtrasActivityGatekeeperDueDTO {
    var activityId: UUID? = null
    var activityName: String? = null
    var dueDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("activityId", "activityId", reader)

        1 -> activityName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("activityName",
            "activityName", reader)

        2 -> dueDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dueDate", "dueDate",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, even a nested object or
          // array, so extra fields in the payload don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseExtrasActivityGatekeeperDueDTO(
        activityId = activityId ?: throw missingProperty("activityId", "activityId", reader),
        activityName = activityName ?: throw missingProperty("activityName", "activityName", reader),
        dueDate = dueDate ?: throw missingProperty("dueDate", "dueDate", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseExtrasActivityGatekeeperDueDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    uUIDAdapter.toJson(writer, value_.activityId)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.name("dueDate")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasActivityGatekeeperDueDTO")
      append(')')
    }
}
