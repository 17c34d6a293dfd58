/*
 * Converts ContentAuthorDTO to and from a JSON object whose five keys are all required and
 * non-null. fromJson reads the keys in any order and skips unknown ones. A repeated key overwrites
 * the earlier value. It throws via Util at once for a null value, and for a missing key only after
 * the object ends. toJson writes the five keys in the order of options.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ContentAuthorDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAuthorDTO>() {
    /**
     * Indices match the when branches in fromJson: 0 companyId through 4 role.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("companyId", "firstName", "id", "lastName", "role")

    /**
     * Shared by companyId, firstName and lastName; the last argument only names a field for error
     * messages when lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyId")
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")
    private val roleDTOAdapter: JsonAdapter<RoleDTO> =
        moshi.adapter(RoleDTO::class.java, emptySet(), "role")

    /**
     * No parameter has a default here, so no mask is tracked and the primary constructor is the
     * only path.
     */
    override fun fromJson(reader: JsonReader): ContentAuthorDTO {
        var companyId: String? = null
        var firstName: String? = null
        var id: UUID? = null
        var lastName: String? = null
        var role: RoleDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyId = stringAdapter.fromJson(reader)
                    if (companyId == null) {
                        // A JSON null fails here at the key's path; an absent key is caught later
                        // by missingProperty instead.
                        throw Util.unexpectedNull("companyId", "companyId", reader)
                    }
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                2 -> {
                    id = uUIDAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                4 -> {
                    role = roleDTOAdapter.fromJson(reader)
                    if (role == null) {
                        throw Util.unexpectedNull("role", "role", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped: selectName leaves an unmatched name unconsumed, so
                    // both name and value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw runs in argument order, so when several keys are missing the one reported
        // is the earliest here, e.g. companyId before role.
        return ContentAuthorDTO(
            companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentAuthorDTO?) {
        // The root must be non-null; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.companyId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("role")
        roleDTOAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentAuthorDTO)"
}
