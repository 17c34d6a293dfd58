/*
 * Converts between a JSON object with keys allOutcomes, outcomeDescription and outcomeSummary and
 * a BiometricOutcomeResponseDTO, handing each value to a Moshi adapter that is built once in the
 * constructor. fromJson reads the keys in whatever order they arrive and keeps each value in a
 * local. It builds the DTO only after the object closes, so every key must be present and
 * non-null. toJson writes the same three keys in a fixed order through the same adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BiometricOutcomeResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricOutcomeResponseDTO>() {

    /**
     * selectName returns a position in this list, so the order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allOutcomes", "outcomeDescription", "outcomeSummary")

    /**
     * The third argument is the property name that Moshi uses in its error messages, and emptySet
     * means no qualifier annotations.
     */
    private val listOfBiometricOutcomeResultDTOAdapter: JsonAdapter<List<BiometricOutcomeResultDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BiometricOutcomeResultDTO::class.java), emptySet(), "allOutcomes"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "outcomeDescription")
    private val listOfBiometricOutcomeSummaryDTOAdapter: JsonAdapter<List<BiometricOutcomeSummaryDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BiometricOutcomeSummaryDTO::class.java),
        emptySet(),
        "outcomeSummary"
    )

    override fun fromJson(reader: JsonReader): BiometricOutcomeResponseDTO {
        reader.beginObject()
        var allOutcomes: List<BiometricOutcomeResultDTO>? = null
        var outcomeDescription: String? = null
        var outcomeSummary: List<BiometricOutcomeSummaryDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one. An explicit
                // JSON null throws at once instead of waiting for the missing-property check
                // below.
                0 -> allOutcomes = listOfBiometricOutcomeResultDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "allOutcomes", "allOutcomes", reader
                )
                1 -> outcomeDescription = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outcomeDescription", "outcomeDescription", reader)
                2 -> outcomeSummary = listOfBiometricOutcomeSummaryDTOAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outcomeSummary", "outcomeSummary", reader)
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, and it is reported as a
        // missing property.
        return BiometricOutcomeResponseDTO(
            allOutcomes ?: throw missingProperty("allOutcomes", "allOutcomes", reader),
            outcomeDescription ?: throw missingProperty("outcomeDescription", "outcomeDescription", reader),
            outcomeSummary ?: throw missingProperty("outcomeSummary", "outcomeSummary", reader))
    }

    override fun toJson(writer: JsonWriter, value: BiometricOutcomeResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allOutcomes")
        listOfBiometricOutcomeResultDTOAdapter.toJson(writer, value.allOutcomes)
        writer.name("outcomeDescription")
        stringAdapter.toJson(writer, value.outcomeDescription)
        writer.name("outcomeSummary")
        listOfBiometricOutcomeSummaryDTOAdapter.toJson(writer, value.outcomeSummary)
        writer.endObject()
    }

    /**
     * The 21 characters of the prefix, the 27 of the class name and the closing parenthesis add up
     * to the capacity of 49.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("BiometricOutcomeResponseDTO").append(')')
    }
}
