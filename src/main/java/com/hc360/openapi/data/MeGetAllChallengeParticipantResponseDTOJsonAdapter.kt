/*
 * Converts between JSON objects and MeGetAllChallengeParticipantResponseDTO, which pairs a list of
 * ChallengeParticipantDTO items with a PaginationDTO. Each field is decoded by its own delegate
 * adapter from Moshi, so element and pagination parsing happen outside this class. fromJson
 * collects both values into nullable locals in whatever order the keys arrive, then builds the
 * DTO. toJson writes items before pagination.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON serializer for [MeGetAllChallengeParticipantResponseDTO] to be used by moshi
 *
 * @see MeGetAllChallengeParticipantResponseDTO
 **/
class MeGetAllChallengeParticipantResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MeGetAllChallengeParticipantResponseDTO>() {

    /**
     * Order matters: selectName returns 0 for items and 1 for pagination, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "pagination")

    private val listOfChallengeParticipantDTOAdapter: JsonAdapter<List<ChallengeParticipantDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeParticipantDTO::class.java), emptySet(), "items")
    private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
        moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")


    /**
     * 61 = 21 for the prefix + 39 for the class name + 1.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("MeGetAllChallengeParticipantResponseDTO")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MeGetAllChallengeParticipantResponseDTO {
        var items: List<ChallengeParticipantDTO>? = null
        var pagination: PaginationDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty items array is accepted; only a null or missing value is rejected.
                0 -> items =
                    listOfChallengeParticipantDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> pagination =
                    paginationDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Items is checked before pagination, so when both are missing the error names items.
        return MeGetAllChallengeParticipantResponseDTO(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: MeGetAllChallengeParticipantResponseDTO?) {
        // Null is refused here; wrap the adapter with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfChallengeParticipantDTOAdapter.toJson(writer, value.items)
        writer.name("pagination")
        paginationDTOAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
