/*
 * Converts between JSON objects and MeFriendInvitePostRequestInnerDTO, which carries a single UUID
 * under the key id. Reading and writing the UUID itself is delegated to an adapter taken from
 * Moshi when this class is built. This class only handles the surrounding object, the key matching
 * and the required-field checks.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * JSON serializer for [MeFriendInvitePostRequestInnerDTO] to be used by moshi
 *
 * @see MeFriendInvitePostRequestInnerDTO
 **/
class MeFriendInvitePostRequestInnerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MeFriendInvitePostRequestInnerDTO>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    /**
     * Moshi has no built-in UUID adapter, so the given Moshi must resolve one or this constructor
     * throws.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")


    /**
     * 55 = 21 + 33 + 1, the exact built length.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("MeFriendInvitePostRequestInnerDTO")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MeFriendInvitePostRequestInnerDTO {
        var id: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, while an absent id fails only after the
                // whole object is read.
                0 -> id =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MeFriendInvitePostRequestInnerDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }


    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: MeFriendInvitePostRequestInnerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
