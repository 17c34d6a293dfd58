/*
 * Converts BeldaZaScoredResultDTO to and from JSON for Moshi. The constructor looks up three
 * delegate adapters once and keeps them for every call. fromJson reads keys in any order into
 * nullable locals and builds the DTO only after the object closes. toJson writes all six keys in a
 * fixed order. A null value or an absent key ends in an exception, so no partial DTO is ever
 * returned.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BeldaZaScoredResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeldaZaScoredResultDTO>() {
    /**
     * The index of each key here is the case number matched in fromJson, so reordering this list
     * requires renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "riskColor", "riskLevel", "unitOfMeasure", "value"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    /**
     * All four string properties share this adapter; the trailing label only names the field in
     * Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val riskColorEnumDTOAdapter: JsonAdapter<RiskColorEnumDTO> =
        moshi.adapter(
            RiskColorEnumDTO::class.java, emptySet(), "riskColor"
        )

    override fun fromJson(reader: JsonReader): BeldaZaScoredResultDTO {
        reader.beginObject()
        // Locals stay null until their key is seen, which lets the final step detect a key that
        // never appeared.
        var id: Int? = null
        var name: String? = null
        var riskColor: RiskColorEnumDTO? = null
        var riskLevel: String? = null
        var unitOfMeasure: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each case assigns
            // unconditionally.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )
                2 -> riskColor = riskColorEnumDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "riskColor", "riskColor", reader
                )
                3 -> riskLevel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "riskLevel", "riskLevel", reader
                )
                4 -> unitOfMeasure = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "unitOfMeasure", "unitOfMeasure", reader
                )
                5 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    // Unknown keys return -1, and both the name and the value are skipped, so
                    // {"id":7,"extra":[1,2],...} decodes as if "extra" were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property still null here never appeared in the object, and missingProperty reports
        // it by name instead of building the DTO.
        return BeldaZaScoredResultDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            riskColor = riskColor ?: throw missingProperty(
                "riskColor", "riskColor", reader
            ),
            riskLevel = riskLevel ?: throw missingProperty("riskLevel", "riskLevel", reader),
            unitOfMeasure = unitOfMeasure ?: throw missingProperty(
                "unitOfMeasure", "unitOfMeasure", reader
            ),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BeldaZaScoredResultDTO?) {
        if (value == null) {
            // A null DTO cannot be written directly; callers must wrap this adapter with
            // nullSafe() to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("riskColor")
        riskColorEnumDTOAdapter.toJson(writer, value.riskColor)

        writer.name("riskLevel")
        stringAdapter.toJson(writer, value.riskLevel)

        writer.name("unitOfMeasure")
        stringAdapter.toJson(writer, value.unitOfMeasure)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder.() -> Unit = {
            append("GeneratedJsonAdapter(").append("BeldaZaScoredResultDTO")
                .append(')')
        }
        // Capacity 55 covers the 44-character result
        // "GeneratedJsonAdapter(BeldaZaScoredResultDTO)" without regrowing.
        return StringBuilder(55).also(builderAction).toString()
    }
}
