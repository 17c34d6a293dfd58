/*
 * Converts CashRewardTrackerResponseDTO to and from JSON with Moshi. Reading collects the four
 * properties into nullable locals while skipping unknown keys, then requires each one before
 * calling the constructor. Writing emits all four in a fixed order. No property has a default, so
 * no bit mask or reflective constructor is involved.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class CashRewardTrackerResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashRewardTrackerResponseDTO>() {
    /**
     * Indexes here match the when branches in fromJson, so keep both in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "availableCash",
            "currentLevelPointsInfo",
            "currentProgramPointsInfo",
            "earnedCash",
        )

    /**
     * One BigDecimal adapter serves both availableCash and earnedCash.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "availableCash")

    private val currentLevelDTOAdapter: JsonAdapter<CurrentLevelDTO> = moshi.adapter<CurrentLevelDTO>(CurrentLevelDTO::class.java, emptySet(), "currentLevelPointsInfo")

    private val currentProgramDTOAdapter: JsonAdapter<CurrentProgramDTO> = moshi.adapter<CurrentProgramDTO>(CurrentProgramDTO::class.java, emptySet(), "currentProgramPointsInfo")

    /**
     * Throws if any property is absent or holds null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CashRewardTrackerResponseDTO {
        reader.beginObject()

        var availableCash: BigDecimal? = null

        var currentLevelPointsInfo: CurrentLevelDTO? = null

        var currentProgramPointsInfo: CurrentProgramDTO? = null

        var earnedCash: BigDecimal? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {
                    availableCash = bigDecimalAdapter.fromJson(reader)

                    // A key that is present but null fails at once with unexpectedNull; absent
                    // keys are caught only after the loop.
                    if (availableCash == null) {
                        throw Util.unexpectedNull("availableCash", "availableCash", reader)
                    }
                }

                1 -> {
                    currentLevelPointsInfo = currentLevelDTOAdapter.fromJson(reader)

                    if (currentLevelPointsInfo == null) {
                        throw Util.unexpectedNull("currentLevelPointsInfo", "currentLevelPointsInfo", reader)
                    }
                }

                2 -> {
                    currentProgramPointsInfo = currentProgramDTOAdapter.fromJson(reader)

                    if (currentProgramPointsInfo == null) {
                        throw Util.unexpectedNull("currentProgramPointsInfo", "currentProgramPointsInfo", reader)
                    }
                }

                3 -> {
                    earnedCash = bigDecimalAdapter.fromJson(reader)

                    if (earnedCash == null) {
                        throw Util.unexpectedNull("earnedCash", "earnedCash", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Each check narrows its local to non-null for the constructor call below, and the checks
        // report the first missing property in this fixed order.
        if (availableCash == null) {
            throw Util.missingProperty("availableCash", "availableCash", reader)
        }

        if (currentLevelPointsInfo == null) {
            throw Util.missingProperty("currentLevelPointsInfo", "currentLevelPointsInfo", reader)
        }

        if (currentProgramPointsInfo == null) {
            throw Util.missingProperty("currentProgramPointsInfo", "currentProgramPointsInfo", reader)
        }

        if (earnedCash == null) {
            throw Util.missingProperty("earnedCash", "earnedCash", reader)
        }

        // Named arguments keep each value mapped to the right property regardless of constructor
        // parameter order.
        return CashRewardTrackerResponseDTO(
            availableCash = availableCash,
            currentLevelPointsInfo = currentLevelPointsInfo,
            currentProgramPointsInfo = currentProgramPointsInfo,
            earnedCash = earnedCash,
        )
    }

    /**
     * Writes the four properties in options order, reusing the reading adapters for each value.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CashRewardTrackerResponseDTO?,
    ) {
        // A null DTO is refused here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("availableCash")

        bigDecimalAdapter.toJson(writer, value_.availableCash)

        writer.name("currentLevelPointsInfo")

        currentLevelDTOAdapter.toJson(writer, value_.currentLevelPointsInfo)

        writer.name("currentProgramPointsInfo")

        currentProgramDTOAdapter.toJson(writer, value_.currentProgramPointsInfo)

        writer.name("earnedCash")

        bigDecimalAdapter.toJson(writer, value_.earnedCash)

        writer.endObject()
    }

    /**
     * 50 is only an initial capacity hint for the builder.
     */
    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(").append("CashRewardTrackerResponseDTO").append(')') }
}
