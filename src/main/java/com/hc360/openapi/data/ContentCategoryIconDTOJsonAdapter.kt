/*
 * Converts ContentCategoryIconDTO to and from a JSON object with Moshi. fromJson matches each name
 * against options and decodes values through delegate adapters built once from the Moshi instance.
 * It records in mask0 whether deletedAt appeared, then calls either the plain constructor or a
 * cached reflective one that fills in defaults. toJson writes every property back under the same
 * names in a fixed order.
 */
package com.hc360.openapi.data

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentCategoryIconDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentCategoryIconDTO>() {
    @Volatile
    private var constructorRef: Constructor<ContentCategoryIconDTO>? = null

    /**
     * The positions here are the indices selectName returns, so they must stay in step with the
     * when branches in fromJson (0 is contentCategory, 6 is deletedAt).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentCategory", "contentCategoryId",
        "createdAt", "id", "path", "updatedAt", "deletedAt")

    private val contentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO> =
        moshi.adapter(ContentCategoryDTO::class.java, emptySet(), "contentCategory")

    /**
     * One adapter serves all four non-null String properties: contentCategoryId, createdAt, path
     * and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentCategoryId")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deletedAt")

    /**
     * Reads one JSON object and skips unknown names. A required field given as null throws at
     * once, and a required field never seen throws after the object closes. When a name repeats,
     * the later value wins.
     */
    public override fun fromJson(reader: JsonReader): ContentCategoryIconDTO {
        var contentCategory: ContentCategoryDTO? = null
        var contentCategoryId: String? = null
        var createdAt: String? = null
        var id: UUID? = null
        var path: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // Bit i set means parameter i still takes its default; only bit 6 (deletedAt) is ever
        // cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentCategory = contentCategoryDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentCategory", "contentCategory", reader)
                1 -> contentCategoryId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentCategoryId", "contentCategoryId", reader)
                2 -> createdAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "createdAt", reader)
                3 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                4 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                        "path", reader)
                5 -> updatedAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedAt", "updatedAt", reader)
                // Unlike the other fields, an explicit null is accepted here and still counts as
                // given.
                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    // Clear the default bit of deletedAt: it was given explicitly.
                    mask0 = mask0 and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when deletedAt is present, mask0 becomes -1 and not(64) = -65, which equals (1
        // shl 6).inv(), so the ordinary constructor runs. When it is absent, mask0 stays -1 and
        // the else branch runs.
        if (mask0 == (1 shl 6).inv()) {
            return ContentCategoryIconDTO(
                contentCategory = contentCategory ?: throw Util.missingProperty("contentCategory",
                        "contentCategory", reader),
                contentCategoryId = contentCategoryId ?: throw
                        Util.missingProperty("contentCategoryId", "contentCategoryId", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt",
                        reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader), updatedAt =
                        updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                deletedAt = deletedAt,
            )
        } else {
            // Some defaulted parameter was absent: use the synthetic constructor that applies defaults by mask.
            val localConstructor: Constructor<ContentCategoryIconDTO> = this.constructorRef ?:
                    ContentCategoryIconDTO::class.java.getDeclaredConstructor(ContentCategoryDTO::class.java,
                    String::class.java, String::class.java, UUID::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A mask0 of -1 tells the synthetic constructor to use the default for deletedAt,
            // giving null; the final null only fills the marker parameter.
            return localConstructor.newInstance(
                contentCategory ?: throw Util.missingProperty("contentCategory", "contentCategory",
                        reader),
                contentCategoryId ?: throw Util.missingProperty("contentCategoryId",
                        "contentCategoryId", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                path ?: throw Util.missingProperty("path", "path", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                deletedAt,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes all seven names in declaration order. A null deletedAt goes to the nullable adapter,
     * and whether it appears in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ContentCategoryIconDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contentCategory")
        contentCategoryDTOAdapter.toJson(writer, value_.contentCategory)
        writer.name("contentCategoryId")
        stringAdapter.toJson(writer, value_.contentCategoryId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the returned text.
     */
    public override fun toString(): String = buildString(44) {
                append("GeneratedJsonAdapter(ContentCategoryIconDTO)")
            }
}
