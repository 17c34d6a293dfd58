/*
 * Converts DepartmentDTO to and from JSON with Moshi. fromJson reads the object key by key into
 * nullable local variables. It records in mask0 whether the optional categoryName key appeared. It
 * then builds the DTO through the ordinary constructor, or through Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes all five
 * properties in a fixed order, reusing the same string and UUID adapters for several properties.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

internal class DepartmentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartmentDTO>() {
    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(DepartmentDTO)": 21 + 13 +
     * 1.
     */
    public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DepartmentDTO").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers 0
     * to 4 in fromJson; reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "healthcheckId", "id",
        "name", "categoryName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
        "healthcheckId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "categoryName")

    /**
     * Filled by the first fromJson call that needs defaults and reused after that; concurrent
     * first calls may each do the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DepartmentDTO>? = null

    public override fun fromJson(reader: JsonReader): DepartmentDTO {
        var code: String? = null
        var healthcheckId: UUID? = null
        var id: UUID? = null
        var name: String? = null
        var categoryName: String? = null
        // All bits set means every defaultable parameter is still unseen; bit 4 (0x10) belongs to
        // categoryName, the fifth constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier, and unknown keys are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here, while an absent key fails
                    // only after endObject, through missingProperty.
                    if (code == null) {
                        throw unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    healthcheckId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("healthcheckId",
                            "healthcheckId", reader)
                }
                2 -> {
                    id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if categoryName was read, -1 and 0xffffffef gives 0xffffffef, so the plain
        // constructor runs; if the key was absent, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DepartmentDTO(
                code = code ?: throw missingProperty("code", "code", reader),
                healthcheckId = healthcheckId ?: throw missingProperty("healthcheckId", "healthcheckId", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                categoryName = categoryName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "LocalVariableName")
            val localConstructor = this.constructorRef ?:
                DepartmentDTO::class.java.getDeclaredConstructor(String::class.java, UUID::class.java, UUID::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 4 still set makes Kotlin apply categoryName's declared default, and the trailing
            // null fills the marker parameter; the required values are checked before the call.
            return localConstructor.newInstance(
                code ?: throw missingProperty("code", "code", reader),
                healthcheckId ?: throw missingProperty("healthcheckId", "healthcheckId", reader),
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                categoryName,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: DepartmentDTO?) {
        // A null value is rejected; callers that need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("healthcheckId")
        uUIDAdapter.toJson(writer, value.healthcheckId)
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("categoryName")
        // Whether a null categoryName produces a key in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.endObject()
    }
}
