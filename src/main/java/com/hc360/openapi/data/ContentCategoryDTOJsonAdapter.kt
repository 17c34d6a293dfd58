/*
 * Converts ContentCategoryDTO to and from JSON, with five required keys and three optional ones.
 * fromJson stores each value it finds and clears a bit in mask for each optional key seen. After
 * the object ends, the mask shows whether all optional keys were present. If so, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin defaults constructor, looked up by
 * reflection once and cached in constructorRef, so absent optional values take their declared
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ContentCategoryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentCategoryDTO>() {
    /**
     * Indices 0-4 are the required keys and 5-7 the optional ones. Each optional index equals its
     * parameter position and so the mask bit its branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "createdAt",
            "id",
            "isPrimary",
            "name",
            "updatedAt",
            "color",
            "count",
            "deletedAt",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPrimary")
    /**
     * Serves both color and deletedAt; it is fetched like stringAdapter, and only its declared
     * Kotlin type marks it nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")
    /**
     * Requests the boxed Integer type because count is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Filled on first use of the defaults constructor; concurrent first calls may each look it up,
     * and any stored value is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ContentCategoryDTO>? = null

    override fun fromJson(reader: JsonReader): ContentCategoryDTO {
        var createdAt: String? = null
        var id: UUID? = null
        var isPrimary: Boolean? = null
        var name: String? = null
        var updatedAt: String? = null
        var color: String? = null
        var count: Int? = null
        var deletedAt: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                1 -> {
                    id = uUIDAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    isPrimary = booleanAdapter.fromJson(reader)
                    if (isPrimary == null) {
                        throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                5 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20). This also happens when the value is JSON null, which
                    // yields null just as the default would.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7 (0x80), the last optional parameter.
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name in place, so skipName then skipValue
                    // drop the whole unknown member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -225 is 0xffffff1f, with bits 5, 6 and 7 all cleared. Example: JSON with only color
        // gives mask 0xffffffdf, or -33, so the else branch runs with bits 6 and 7 set, and count
        // and deletedAt take their defaults.
        return if (mask == -225) {
            ContentCategoryDTO(
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "isPrimary", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                color = color,
                count = count,
                deletedAt = deletedAt,
            )
        } else {
            // Some defaults are needed, so go through the synthetic defaults constructor.
            val localConstructor = constructorRef
                ?: ContentCategoryDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments follow the lookup signature: eight values, the mask, then null for the
            // DefaultConstructorMarker slot. isPrimary goes in as primitive boolean and count as
            // boxed Integer. Required values are checked for absence first, in parameter order.
            localConstructor.newInstance(
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isPrimary ?: throw Util.missingProperty("isPrimary", "isPrimary", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                color,
                count,
                deletedAt,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContentCategoryDTO?) {
        // Null roots are rejected here; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        // Optional keys are always named here; whether a null value is kept or the pair dropped
        // depends on the writer's serializeNulls setting.
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentCategoryDTO)"
}
