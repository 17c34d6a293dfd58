/*
 * Converts BeldaZaAdditionalResultDTO to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object key by key and matches each name against the options table. It hands
 * each value to a per-type adapter and holds it in a nullable local. Only after the object closes
 * are the locals checked and the DTO built. toJson writes the six keys back in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes BeldaZaAdditionalResultDTO. All six keys are required and none has a
 * default, so no mask or reflective constructor is needed.
 */
class BeldaZaAdditionalResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeldaZaAdditionalResultDTO>() {
  /**
   * The order of keys here fixes the indices selectName returns, so the when branches 0 to 5 must
   * stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "riskColor", "riskLevel", "unitOfMeasure", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One string adapter is shared by name, riskLevel, unitOfMeasure and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val riskColorEnumDTOAdapter: JsonAdapter<RiskColorEnumDTO> = moshi.adapter(RiskColorEnumDTO::class.java, emptySet(), "riskColor")

  override fun fromJson(reader: JsonReader): BeldaZaAdditionalResultDTO {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var riskColor: RiskColorEnumDTO? = null
    var riskLevel: String? = null
    var unitOfMeasure: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options; such keys are skipped with their values, so
      // extra fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present but holds JSON null fails at once with unexpectedNull; a
          // repeated key overwrites the earlier value.
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
          riskColor = riskColorEnumDTOAdapter.fromJson(reader) ?:
              throw unexpectedNull("riskColor",
              "riskColor", reader)
        }
        3 -> {
          riskLevel = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("riskLevel",
              "riskLevel", reader)
        }
        4 -> {
          unitOfMeasure = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("unitOfMeasure",
              "unitOfMeasure", reader)
        }
        5 -> {
          value_ = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("value__", "value",
              reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here; arguments are checked in
    // order, so an object lacking both name and value reports name.
    return BeldaZaAdditionalResultDTO(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        riskColor = riskColor ?: throw missingProperty("riskColor", "riskColor", reader),
        riskLevel = riskLevel ?: throw missingProperty("riskLevel", "riskLevel", reader),
        unitOfMeasure = unitOfMeasure ?: throw missingProperty("unitOfMeasure", "unitOfMeasure", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BeldaZaAdditionalResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("riskColor")
    riskColorEnumDTOAdapter.toJson(writer, value_.riskColor)
    writer.name("riskLevel")
    stringAdapter.toJson(writer, value_.riskLevel)
    writer.name("unitOfMeasure")
    stringAdapter.toJson(writer, value_.unitOfMeasure)
    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("BeldaZaAdditionalResultDTO")
      append(')')
    }
}
