/*
 * Converts between JSON objects and MeGetAllChallengesResponseDTO, a page of ChallengeTransportDTO
 * items plus its PaginationDTO. Construction fetches one delegate adapter per field from Moshi.
 * fromJson walks the object once and routes each known key to its delegate, and toJson emits the
 * same two keys back. Both fields are required on input.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON serializer for [MeGetAllChallengesResponseDTO] to be used by moshi
 *
 * @see MeGetAllChallengesResponseDTO
 **/
class MeGetAllChallengesResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MeGetAllChallengesResponseDTO>() {

    /**
     * Positions in this list are the values selectName returns: items is 0, pagination is 1, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "pagination")

    private val listOfChallengeTransportDTOAdapter: JsonAdapter<List<ChallengeTransportDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeTransportDTO::class.java), emptySet(), "items")
    private val paginationDTOAdapter: JsonAdapter<PaginationDTO> =
        moshi.adapter(PaginationDTO::class.java, emptySet(), "pagination")


    /**
     * 51 = 21 + 29 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("MeGetAllChallengesResponseDTO")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MeGetAllChallengesResponseDTO {
        var items: List<ChallengeTransportDTO>? = null
        var pagination: PaginationDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Input such as {"pagination": {...}, "items": []} works as well, since keys are
                // matched by name, not by position.
                0 -> items =
                    listOfChallengeTransportDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> pagination =
                    paginationDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token and break the
                    // loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MeGetAllChallengesResponseDTO(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }


    /**
     * toJson always writes both keys; a null value throws instead of producing JSON null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: MeGetAllChallengesResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfChallengeTransportDTOAdapter.toJson(writer, value.items)
        writer.name("pagination")
        paginationDTOAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
