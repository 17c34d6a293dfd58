/*
 * Converts PostDTO to and from JSON objects by streaming through the object and handing each
 * property to a Moshi adapter obtained once at construction. fromJson matches each key against the
 * options table by index and keeps the decoded values in locals. It also tracks, in a bit mask,
 * which of the two optional properties appeared. Once the object ends, it builds the result with
 * the primary constructor when both appeared, and otherwise through Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all ten properties in
 * declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.UUID

class PostDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDTO>() {
    /**
     * The position of each name is the index selectName returns, and it must match the when
     * branches in fromJson; reordering one without the other stores values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "comments", "createdAt",
            "id", "isLiked", "message", "numberOfLikes", "updatedAt", "deletedAt", "imagePath")

    private val authorDTOAdapter: JsonAdapter<AuthorDTO> = moshi.adapter(AuthorDTO::class.java,
            emptySet(), "author")

    private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java), emptySet(),
            "comments")

    /**
     * Shared by createdAt, message and updatedAt; a JSON null read through it makes the caller
     * throw rather than store null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLiked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfLikes")

    /**
     * Shared by deletedAt and imagePath, where a JSON null is kept as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deletedAt")

    /**
     * Holds the reflective constructor lookup across calls; volatile makes a stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PostDTO>? = null

    override fun fromJson(reader: JsonReader): PostDTO {
        var author: AuthorDTO? = null
        var comments: List<CommentDTO>? = null
        var createdAt: String? = null
        var id: UUID? = null
        var isLiked: Boolean? = null
        var message: String? = null
        var numberOfLikes: Int? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var imagePath: String? = null
        // Every bit starts set, meaning "use the default"; bit 8 stands for deletedAt and bit 9
        // for imagePath, matching their constructor parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unlisted key; when a key repeats,
            // its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Required properties reject an explicit JSON null with unexpectedNull, which is
                // distinct from the missingProperty error raised after the loop for an absent key.
                0 -> {
                    // author
                    author = authorDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                }
                1 -> {
                    // comments
                    comments = listOfCommentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", "comments", reader)
                }
                2 -> {
                    // createdAt
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                3 -> {
                    // id
                    id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                4 -> {
                    // isLiked
                    isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "isLiked", reader)
                }
                5 -> {
                    // message
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                6 -> {
                    // numberOfLikes
                    numberOfLikes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfLikes", "numberOfLikes", reader)
                }
                7 -> {
                    // updatedAt
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                }
                8 -> {
                    // deletedAt
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that the key was present, even with a null value,
                    // so the constructor will not substitute the default.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // imagePath
                    imagePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -769 is -1 with bits 8 and 9 cleared (-1 - 256 - 512), so this branch runs only when
        // both optional keys appeared; with only deletedAt present the mask is -257 and the else
        // branch runs.
        if (mask0 == -769) {
            @Suppress("UNCHECKED_CAST")
            return PostDTO(
                author = author ?: throw Util.missingProperty("author", "author", reader),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                numberOfLikes = numberOfLikes ?: throw Util.missingProperty("numberOfLikes", "numberOfLikes", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                deletedAt = deletedAt,
                imagePath = imagePath
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Takes the ten property types followed by the Int mask and the marker type;
                // Boolean and Int resolve here to the primitive classes the constructor declares.
                localConstructor = PostDTO::class.java.getDeclaredConstructor(AuthorDTO::class.java,
                        List::class.java, String::class.java, UUID::class.java, Boolean::class.java,
                        String::class.java, Int::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The constructor fills in the default for each optional parameter whose bit in mask0
            // is still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                author ?: throw Util.missingProperty("author", "author", reader),
                comments ?: throw Util.missingProperty("comments", "comments", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                numberOfLikes ?: throw Util.missingProperty("numberOfLikes", "numberOfLikes", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                deletedAt,
                imagePath,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostDTO?) {
        // A nullable PostDTO has to go through nullSafe, which handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        authorDTOAdapter.toJson(writer, value_.author)
        writer.name("comments")
        listOfCommentDTOAdapter.toJson(writer, value_.comments)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("numberOfLikes")
        intAdapter.toJson(writer, value_.numberOfLikes)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        // The name is always written; with a null value the result depends on the writer's
        // serializeNulls setting, which by default drops the pair.
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("imagePath")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.endObject()
    }

    /**
     * The capacity 29 equals the length of the result, GeneratedJsonAdapter(PostDTO).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PostDTO").append(')')
    }
}
