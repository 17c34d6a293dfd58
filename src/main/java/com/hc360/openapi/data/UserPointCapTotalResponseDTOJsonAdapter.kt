/*
 * Converts UserPointCapTotalResponseDTO to and from a JSON object with the keys uiSelection and
 * userPointCapTotal. The list field uses an adapter requested for the parameterized type
 * List<UserPointCapTotalDTO>, and Moshi resolves the element adapter for each entry. fromJson
 * accepts the keys in any order, ignores unknown ones, and throws if either key is null or absent.
 * toJson writes both keys in a fixed order and refuses a null value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPointCapTotalResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointCapTotalResponseDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uiSelection", "userPointCapTotal")

    private val pointCapUISelectDTOAdapter: JsonAdapter<PointCapUISelectDTO> =
        moshi.adapter(PointCapUISelectDTO::class.java, emptySet(), "uiSelection")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * so Moshi can choose the adapter used for each element.
     */
    private val listOfUserPointCapTotalDTOAdapter: JsonAdapter<List<UserPointCapTotalDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserPointCapTotalDTO::class.java),
            emptySet(),
            "userPointCapTotal"
        )

    override fun fromJson(reader: JsonReader): UserPointCapTotalResponseDTO {
        var uiSelection: PointCapUISelectDTO? = null
        var userPointCapTotal: List<UserPointCapTotalDTO>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // The branches 0 and 1 follow the order of the names in options. An empty JSON array
            // is accepted, and only a JSON null list throws.
            when (reader.selectName(options)) {
                0 -> uiSelection = pointCapUISelectDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uiSelection", "uiSelection", reader)

                1 -> userPointCapTotal = listOfUserPointCapTotalDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userPointCapTotal", "userPointCapTotal", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserPointCapTotalResponseDTO(
            uiSelection = uiSelection ?: throw Util.missingProperty("uiSelection", "uiSelection", reader),
            userPointCapTotal = userPointCapTotal ?: throw Util.missingProperty("userPointCapTotal", "userPointCapTotal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPointCapTotalResponseDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("uiSelection")
        pointCapUISelectDTOAdapter.toJson(writer, value_.uiSelection)
        writer.name("userPointCapTotal")
        listOfUserPointCapTotalDTOAdapter.toJson(writer, value_.userPointCapTotal)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserPointCapTotalResponseDTO").append(')')
    }
}
