/*
 * Converts BelnovelDeviceDTO to and from a JSON object whose seven keys are all required and
 * non-null. fromJson gathers values into nullable locals while walking the object, and builds the
 * DTO only after endObject. toJson writes the same keys in the same order. Unknown keys are
 * skipped when reading. A key that is present but null fails at once, while a key that never
 * appears fails when the DTO is built.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BelnovelDeviceDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BelnovelDeviceDTO>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on those
   * positions, so reordering or inserting a name here needs the branches renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connect_url", "connected",
      "disconnect_url", "display_name", "logo_url", "tagline", "type")

  /**
   * This one String adapter serves all six String properties; the field name passed here is only
   * the one it was looked up under.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "connectUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "connected")

  /**
   * Each local stays null until its key is read, and a repeated key overwrites the earlier value,
   * so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): BelnovelDeviceDTO {
    var connectUrl: String? = null
    var connected: Boolean? = null
    var disconnectUrl: String? = null
    var displayName: String? = null
    var logoUrl: String? = null
    var tagline: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and both its name and its whole value are skipped so the reader
      // stays positioned at the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here with both the Kotlin and JSON names, which keeps it
        // apart from an absent key; that case is only caught after the loop.
        0 -> connectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectUrl",
            "connect_url", reader)
        1 -> connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connected",
            "connected", reader)
        2 -> disconnectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disconnectUrl",
            "disconnect_url", reader)
        3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        4 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl",
            "logo_url", reader)
        5 -> tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline",
            "tagline", reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared; for example, an object without
    // "tagline" gets through the loop and then throws missingProperty at the tagline argument.
    return BelnovelDeviceDTO(
        connectUrl = connectUrl ?: throw Util.missingProperty("connectUrl", "connect_url", reader),
        connected = connected ?: throw Util.missingProperty("connected", "connected", reader),
        disconnectUrl = disconnectUrl ?: throw Util.missingProperty("disconnectUrl",
            "disconnect_url", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
        tagline = tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  /**
   * All seven keys are always written, because none of the properties can be null.
   */
  override fun toJson(writer: JsonWriter, value_: BelnovelDeviceDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("connect_url")
    stringAdapter.toJson(writer, value_.connectUrl)
    writer.name("connected")
    booleanAdapter.toJson(writer, value_.connected)
    writer.name("disconnect_url")
    stringAdapter.toJson(writer, value_.disconnectUrl)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity 38 is 21 for "GeneratedJsonAdapter(", 16 for "BelnovelDeviceDTO" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BelnovelDeviceDTO").append(')') }
}
