/*
 * Converts LocationDTO to and from a JSON object with four required keys: code, healthcheckId, id
 * and name. It uses a String adapter and a UUID adapter obtained from the supplied Moshi instance.
 * Reading collects each key into a local, rejects an explicit null as soon as it is read and
 * rejects a missing key only after the whole object is consumed. Writing emits all four keys in a
 * fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class LocationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LocationDTO>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order: code 0, healthcheckId 1, id 2, name 3.
     */
    private val options = JsonReader.Options.of(
        "code", "healthcheckId", "id", "name"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    /**
     * This adapter is shared by healthcheckId and id, and the Moshi instance must be able to
     * supply a UUID adapter or building this adapter fails.
     */
    private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "healthcheckId")

    override fun toString(): String = "GeneratedJsonAdapter(LocationDTO)"

    override fun fromJson(reader: JsonReader): LocationDTO {
        var code: String? = null
        var healthcheckId: UUID? = null
        var id: UUID? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    healthcheckId = uUIDAdapter.fromJson(reader)
                    if (healthcheckId == null) {
                        throw Util.unexpectedNull("healthcheckId", "healthcheckId", reader)
                    }
                }
                2 -> {
                    id = uUIDAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // For an unmatched name selectName returns -1 and leaves that name unread, so
                    // both the name and its value must be skipped; unknown keys are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that appears twice keeps its last value, while a key that never appears throws
        // here, only after the object has been fully read.
        return LocationDTO(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            healthcheckId = healthcheckId ?: throw Util.missingProperty("healthcheckId", "healthcheckId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("healthcheckId")
        uUIDAdapter.toJson(writer, value_.healthcheckId)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
