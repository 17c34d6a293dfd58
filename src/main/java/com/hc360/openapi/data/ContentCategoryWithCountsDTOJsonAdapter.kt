/*
 * Reads and writes ContentCategoryWithCountsDTO as a JSON object with seven named fields, matching
 * each name through a prebuilt options table to a per-field adapter. Four fields must be present
 * and non-null. The other three are tracked in a bitmask, so that fields missing from the JSON can
 * fall back to the constructor's own defaults. When all three optional fields were seen, the
 * constructor is called directly; otherwise a synthetic defaults constructor is found by
 * reflection and cached for later calls. Writing emits every field in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ContentCategoryWithCountsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentCategoryWithCountsDTO>() {
    /**
     * The order of these names matters: selectName returns the index into this list, and both the
     * when branches and the mask bits in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdAt",
        "id",
        "name",
        "updatedAt",
        "color",
        "count",
        "deletedAt"
    )

    /**
     * Shared by createdAt, name and updatedAt, which all reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "createdAt")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Caches the defaults constructor after its first lookup. It is volatile so that a value
     * stored by one thread is seen by others; two threads racing on first use would at worst both
     * do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ContentCategoryWithCountsDTO>? = null

    override fun fromJson(reader: JsonReader): ContentCategoryWithCountsDTO {
        var createdAt: String? = null
        var id: UUID? = null
        var name: String? = null
        var updatedAt: String? = null
        var color: String? = null
        var count: Int? = null
        var deletedAt: String? = null
        // Starts with every bit set. Bits 4, 5 and 6 are cleared when color, count or deletedAt
        // appear, even with an explicit null, so only absent fields keep their bit and get the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    // An explicit null in a required field fails here at once, while a missing key
                    // only fails after the object is closed.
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
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // ~0x70 means bits 4 to 6 were all cleared. For example, JSON without count leaves bit
        // 0x20 set, so mask0 is ~0x50 and the defaults path runs.
        if (mask0 == 0x70.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContentCategoryWithCountsDTO(
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                    reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                    reader),
                color = color,
                count = count,
                deletedAt = deletedAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the seven properties in declaration order, then the int
                // mask and the marker type from Util; set bits in the mask make the constructor
                // use the declared default for that position.
                constructorRef = ContentCategoryWithCountsDTO::class.java.getDeclaredConstructor(
                    String::class.java, UUID::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The final null fills the marker parameter.
            return constructorRef.newInstance(
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                color,
                count,
                deletedAt,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven names every time, in the same order as options; null optional values go
     * through the nullable adapters instead of being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ContentCategoryWithCountsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(50).apply {
        append("GeneratedJsonAdapter(").append("ContentCategoryWithCountsDTO").append(')')
    }.toString()
}
