/*
 * Converts BeldaZaAdditionalResultDetailsDTO to and from a JSON object with eight keys, all of
 * them required and none nullable. fromJson walks the object once and sends each key, by its index
 * in options, to the shared String, Int or RiskColorEnumDTO adapter. It builds the DTO only after
 * endObject has closed the object. toJson writes all eight keys back in a fixed order through the
 * same adapters. Every field is a val set at construction, so one instance can serve repeated
 * reads and writes.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BeldaZaAdditionalResultDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BeldaZaAdditionalResultDetailsDTO>() {
   public override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter(BeldaZaAdditionalResultDetailsDTO)") }

   /**
    * The order of these names fixes the indices 0 to 7 that selectName returns and that the when
    * in fromJson branches on, so reordering one side without the other would send values into the
    * wrong property.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "idealRangeValue", "name", "riskColor",
         "riskLevel", "unitOfMeasure", "value",)

   /**
    * This one String adapter serves all six string properties, and the trailing name is used only
    * for Moshi's error reporting.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
         "description",)

   /**
    * The adapter is looked up with the primitive int class, which matches the non-nullable Int id.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
         "id",)

   private val riskColorEnumDTOAdapter: JsonAdapter<RiskColorEnumDTO> =
      moshi.adapter<RiskColorEnumDTO>(RiskColorEnumDTO::class.java, emptySet(), "riskColor")

   public override fun fromJson(reader: JsonReader): BeldaZaAdditionalResultDetailsDTO {
      // Each slot stays null until its key is read, so null at the end means the key never
      // appeared, and a repeated key overwrites the earlier value.
      var description: String? = null
      var id: Int? = null
      var idealRangeValue: String? = null
      var name: String? = null
      var riskColor: RiskColorEnumDTO? = null
      var riskLevel: String? = null
      var unitOfMeasure: String? = null
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               description = stringAdapter.fromJson(reader)
               // An explicit JSON null is rejected here, at the reader's current path, instead of
               // being treated like an absent key; the other seven branches follow the same rule.
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader)
               }

            }
            1 -> {
               id = intAdapter.fromJson(reader)
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
               }

            }
            2 -> {
               idealRangeValue = stringAdapter.fromJson(reader)
               if (idealRangeValue == null) {
                  throw Util.unexpectedNull("idealRangeValue", "idealRangeValue", reader)
               }

            }
            3 -> {
               name = stringAdapter.fromJson(reader)
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader)
               }

            }
            4 -> {
               riskColor = riskColorEnumDTOAdapter.fromJson(reader)
               if (riskColor == null) {
                  throw Util.unexpectedNull("riskColor", "riskColor", reader)
               }

            }
            5 -> {
               riskLevel = stringAdapter.fromJson(reader)
               if (riskLevel == null) {
                  throw Util.unexpectedNull("riskLevel", "riskLevel", reader)
               }

            }
            6 -> {
               unitOfMeasure = stringAdapter.fromJson(reader)
               if (unitOfMeasure == null) {
                  throw Util.unexpectedNull("unitOfMeasure", "unitOfMeasure", reader)
               }

            }
            7 -> {
               value_ = stringAdapter.fromJson(reader)
               if (value_ == null) {
                  throw Util.unexpectedNull("value__", "value", reader)
               }

            }
            -1 -> {
               // selectName returns -1 for a name not in options, and both the name and its whole
               // value, including any nested object or array, are skipped, so unknown keys are
               // ignored.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      // The required-property checks run only after the object is closed, in argument order, so
      // {"id":1} fails on description, the first argument checked.
      reader.endObject()
      return BeldaZaAdditionalResultDetailsDTO(
            description = description
               ?: throw Util.missingProperty("description", "description", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idealRangeValue = idealRangeValue
               ?: throw Util.missingProperty("idealRangeValue", "idealRangeValue", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            riskColor = riskColor ?: throw Util.missingProperty("riskColor", "riskColor", reader),
            riskLevel = riskLevel ?: throw Util.missingProperty("riskLevel", "riskLevel", reader),
            unitOfMeasure = unitOfMeasure ?: throw Util.missingProperty("unitOfMeasure", "unitOfMeasure", reader),
            `value` = value_ ?: throw Util.missingProperty("value__", "value", reader),
      )
   }

   public override fun toJson(writer: JsonWriter, value_: BeldaZaAdditionalResultDetailsDTO?):
      Unit {
      // A null DTO cannot be written as JSON null here, so callers who need that must wrap this
      // adapter with nullSafe().
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // A non-null DTO writes all eight keys in this fixed order, whatever order they were read
      // in.
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("id")
      intAdapter.toJson(writer, value_.id)
      writer.name("idealRangeValue")
      stringAdapter.toJson(writer, value_.idealRangeValue)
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
}
