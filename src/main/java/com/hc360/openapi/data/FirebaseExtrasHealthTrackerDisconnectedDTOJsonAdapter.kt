/*
 * Serializes FirebaseExtrasHealthTrackerDisconnectedDTO as a JSON object whose four String keys
 * are all required. A single String adapter decodes every value. fromJson picks the target local
 * by the key's index in options and, after the object closes, throws for any key it never saw.
 * Unknown keys are skipped, and a JSON null for a known key throws. toJson writes connectedOn,
 * healthTrackerName, platform and status in that order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseExtrasHealthTrackerDisconnectedDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseExtrasHealthTrackerDisconnectedDTO>() {
  /**
   * Indices 0 to 3 follow the order of this list and must stay in step with the four when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connectedOn", "healthTrackerName",
      "platform", "status")

  /**
   * Every property is a String, so this one adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "connectedOn")

  override fun fromJson(reader: JsonReader): FirebaseExtrasHealthTrackerDisconnectedDTO {
    var connectedOn: String? = null
    var healthTrackerName: String? = null
    var platform: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> connectedOn =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectedOn",
            "connectedOn", reader)
        1 -> healthTrackerName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthTrackerName",
            "healthTrackerName", reader)
        2 -> platform =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
            reader)
        3 -> status =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"connectedOn":"x","platform":"y","status":"z"} reaches this point with
    // healthTrackerName still null, and missingProperty throws for that property.
    return FirebaseExtrasHealthTrackerDisconnectedDTO(
        connectedOn = connectedOn ?: throw Util.missingProperty("connectedOn", "connectedOn",
            reader),
        healthTrackerName = healthTrackerName ?: throw Util.missingProperty("healthTrackerName",
            "healthTrackerName", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirebaseExtrasHealthTrackerDisconnectedDTO?) {
    // Nulls throw rather than write; nullSafe() is needed to emit a JSON null for a missing DTO.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order written here matches the options order, although readers accept the keys in
    // any order.
    writer.beginObject()
    writer.name("connectedOn")
    stringAdapter.toJson(writer, value.connectedOn)
    writer.name("healthTrackerName")
    stringAdapter.toJson(writer, value.healthTrackerName)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("FirebaseExtrasHealthTrackerDisconnectedDTO").append(')') }
}
