/*
 * Reads and writes BeldaZaScoredResultDetailsDTO as a JSON object of eleven keys. The constructor
 * resolves three delegate adapters from Moshi and reuses them on every call. fromJson collects
 * values by key index into nullable locals, skips unknown keys, and constructs the DTO only after
 * endObject. It throws if any key was null or absent. toJson emits every key in the same order as
 * the options list, so a round trip keeps key order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BeldaZaScoredResultDetailsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeldaZaScoredResultDetailsDTO>() {
    /**
     * Positions 0 to 10 in this list are the case labels of the when in fromJson; for example
     * "riskColor" at position 6 routes to the enum adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "id", "idealRangeValue", "name", "pointsPossible", "pointsReceived",
        "riskColor", "riskLevel", "takeActionHtml", "unitOfMeasure", "value"
    )

    /**
     * One string adapter serves all seven string properties, from description to value; its label
     * only affects Moshi's error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "description"
    )

    /**
     * This adapter is also reused for pointsPossible and pointsReceived, so all three integer
     * properties share one parse rule.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    private val riskColorEnumDTOAdapter: JsonAdapter<RiskColorEnumDTO> =
        moshi.adapter(
            RiskColorEnumDTO::class.java, emptySet(), "riskColor"
        )

    /**
     * The reader must be positioned at the start of an object; anything else fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): BeldaZaScoredResultDetailsDTO {
        reader.beginObject()
        var description: String? = null
        var id: Int? = null
        var idealRangeValue: String? = null
        var name: String? = null
        // pointsPossible and pointsReceived are read independently; nothing here checks one
        // against the other.
        var pointsPossible: Int? = null
        var pointsReceived: Int? = null
        var riskColor: RiskColorEnumDTO? = null
        var riskLevel: String? = null
        var takeActionHtml: String? = null
        var unitOfMeasure: String? = null
        var value: String? = null
        // Keys may arrive in any order; each is matched against options once per iteration and
        // decoded into its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description", "description", reader
                )
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                2 -> idealRangeValue = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "idealRangeValue", "idealRangeValue", reader
                )
                3 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )
                4 -> pointsPossible = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pointsPossible", "pointsPossible", reader
                )
                5 -> pointsReceived = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "pointsReceived", "pointsReceived", reader
                )
                6 -> riskColor = riskColorEnumDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "riskColor", "riskColor", reader
                )
                7 -> riskLevel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "riskLevel", "riskLevel", reader
                )
                // The HTML text is kept verbatim as a string; this adapter neither parses nor
                // escapes it.
                8 -> takeActionHtml = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "takeActionHtml", "takeActionHtml", reader
                )
                9 -> unitOfMeasure = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "unitOfMeasure", "unitOfMeasure", reader
                )
                10 -> value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    // Unmatched keys consume both the name and its whole value, nested or not, so
                    // extra fields in the input do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-property check happens here, after the object is fully read, so an input
        // holding ten of the eleven keys fails on the absent one rather than yielding defaults.
        return BeldaZaScoredResultDetailsDTO(
            description = description ?: throw missingProperty("description", "description", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            idealRangeValue = idealRangeValue ?: throw missingProperty(
                "idealRangeValue", "idealRangeValue", reader
            ),
            name = name ?: throw missingProperty("name", "name", reader),
            pointsPossible = pointsPossible ?: throw missingProperty(
                "pointsPossible", "pointsPossible", reader
            ),
            pointsReceived = pointsReceived ?: throw missingProperty(
                "pointsReceived", "pointsReceived", reader
            ),
            riskColor = riskColor ?: throw missingProperty(
                "riskColor", "riskColor", reader
            ),
            riskLevel = riskLevel ?: throw missingProperty("riskLevel", "riskLevel", reader),
            takeActionHtml = takeActionHtml ?: throw missingProperty(
                "takeActionHtml", "takeActionHtml", reader
            ),
            unitOfMeasure = unitOfMeasure ?: throw missingProperty(
                "unitOfMeasure", "unitOfMeasure", reader
            ),
            value = value ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BeldaZaScoredResultDetailsDTO?
    ) {
        if (value == null) {
            // Writing a null DTO is refused; wrapping with nullSafe() makes the adapter emit JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null in the DTO, so all eleven keys are written with no
        // conditional omission.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("idealRangeValue")
        stringAdapter.toJson(writer, value.idealRangeValue)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("pointsPossible")
        intAdapter.toJson(writer, value.pointsPossible)

        writer.name("pointsReceived")
        intAdapter.toJson(writer, value.pointsReceived)

        writer.name("riskColor")
        riskColorEnumDTOAdapter.toJson(writer, value.riskColor)

        writer.name("riskLevel")
        stringAdapter.toJson(writer, value.riskLevel)

        writer.name("takeActionHtml")
        stringAdapter.toJson(writer, value.takeActionHtml)

        writer.name("unitOfMeasure")
        stringAdapter.toJson(writer, value.unitOfMeasure)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder.() -> Unit = {
            append("GeneratedJsonAdapter(").append("BeldaZaScoredResultDetailsDTO")
                .append(')')
        }
        // Capacity 62 exceeds the 51 characters of
        // "GeneratedJsonAdapter(BeldaZaScoredResultDetailsDTO)", so the builder never grows.
        return StringBuilder(62).also(builderAction).toString()
    }
}
