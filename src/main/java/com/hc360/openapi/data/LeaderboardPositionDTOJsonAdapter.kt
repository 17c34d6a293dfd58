/*
 * Serializes LeaderboardPositionDTO as a JSON object with five required members, two of them
 * nested types whose conversion is delegated to adapters from Moshi. All adapters are fetched once
 * in the constructor, and intAdapter serves dailyAverage, position and progress alike. fromJson
 * reads names in any order, keeps each value in a nullable local and skips unknown names. It
 * checks completeness only after endObject. toJson writes the members in the same order as
 * options.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LeaderboardPositionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardPositionDTO>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "challengeParticipant",
            "dailyAverage",
            "displayType",
            "position",
            "progress")

    /**
     * Because the nested adapters are fetched here, any nested type Moshi cannot produce an
     * adapter for fails at construction rather than mid-parse.
     */
    private val challengeParticipantDTOAdapter: JsonAdapter<ChallengeParticipantDTO> =
            moshi.adapter(ChallengeParticipantDTO::class.java, emptySet(), "challengeParticipant")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "dailyAverage")

    private val displayTypeEnumDTOAdapter: JsonAdapter<DisplayTypeEnumDTO> =
            moshi.adapter(DisplayTypeEnumDTO::class.java, emptySet(), "displayType")

    /**
     * The capacity of 44 is the exact length of "GeneratedJsonAdapter(LeaderboardPositionDTO)": 20
     * + 1 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter").append('(').append("LeaderboardPositionDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): LeaderboardPositionDTO {
        var challengeParticipant: ChallengeParticipantDTO? = null
        var dailyAverage: Int? = null
        var displayType: DisplayTypeEnumDTO? = null
        var position: Int? = null
        var progress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is parsed by its own adapter, which consumes the whole value
                // before the loop moves on to the next name.
                0 -> challengeParticipant = challengeParticipantDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("challengeParticipant", "challengeParticipant",
                        reader)
                // A JSON null such as "position": null throws unexpectedNull rather than
                // defaulting to 0.
                1 -> dailyAverage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyAverage", "dailyAverage", reader)
                2 -> displayType = displayTypeEnumDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayType", "displayType", reader)
                3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                4 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values were gathered in any order, so presence is checked only now; for example, an
        // object with the other four members but no "progress" fails on the last argument.
        return LeaderboardPositionDTO(
                challengeParticipant = challengeParticipant ?: throw
                        Util.missingProperty("challengeParticipant", "challengeParticipant", reader),
                dailyAverage = dailyAverage ?: throw Util.missingProperty("dailyAverage",
                        "dailyAverage", reader),
                displayType = displayType ?: throw Util.missingProperty("displayType", "displayType",
                        reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
        )
    }

    /**
     * Throws on null input, so wrap this adapter with nullSafe() to allow writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardPositionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeParticipant")
        challengeParticipantDTOAdapter.toJson(writer, value_.challengeParticipant)
        writer.name("dailyAverage")
        intAdapter.toJson(writer, value_.dailyAverage)
        writer.name("displayType")
        displayTypeEnumDTOAdapter.toJson(writer, value_.displayType)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
