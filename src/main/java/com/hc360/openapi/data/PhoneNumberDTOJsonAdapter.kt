/*
 * Reads and writes PhoneNumberDTO as a flat JSON object of four string members, ext, number, type
 * and use, all through one String adapter obtained from the Moshi instance. fromJson fills a
 * nullable local per member as names appear and skips any other name with its value. It constructs
 * the DTO after the closing brace. toJson writes the four members in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class PhoneNumberDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ext",
      "number",
      "type",
      "use"
  )

  /**
   * One adapter serves all four members because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ext")

  public override fun fromJson(reader: JsonReader): PhoneNumberDTO? {
    var ext: String? = null
    var number: String? = null
    var type: String? = null
    var use: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ext", "ext",
              reader)
        }
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
              "number", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        3 -> {
          use = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty string passes, but a JSON null or an absent member throws. Arguments are checked in
    // order, so {"number":"5"} fails on ext as a missing property before number, type or use are
    // examined.
    return PhoneNumberDTO(
        ext = ext ?: throw Util.missingProperty("ext", "ext", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        use = use ?: throw Util.missingProperty("use", "use", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PhoneNumberDTO?) {
    value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("ext")
    stringAdapter.toJson(writer, value_.ext)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("use")
    stringAdapter.toJson(writer, value_.use)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhoneNumberDTO").append(')') }
}
