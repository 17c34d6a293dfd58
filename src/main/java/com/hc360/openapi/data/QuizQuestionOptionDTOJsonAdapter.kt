/*
 * Reads and writes QuizQuestionOptionDTO as a JSON object for Moshi. fromJson walks the object
 * once, matching each key against the options table and storing its value in a local, then builds
 * the DTO after endObject; toJson writes all seven keys in a fixed order. mask0 records whether
 * the one defaulted field, deletedAt, was seen, and that decides between the plain constructor and
 * the cached reflective defaults constructor. The per-type adapters are fetched once from the
 * Moshi instance when the adapter is built and are reused by every call.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class QuizQuestionOptionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizQuestionOptionDTO>() {
    /**
     * Key order fixes the indexes that selectName returns and that the when branches in fromJson
     * match, so inserting or reordering a name shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "createdAt",
            "id",
            "isCorrectAnswer",
            "quizQuestionId",
            "text",
            "updatedAt",
            "deletedAt",
        )

    /**
     * One String adapter is reused for createdAt, text and updatedAt, and uUIDAdapter likewise
     * serves both id and quizQuestionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCorrectAnswer")

    /**
     * Same String type as stringAdapter, but typed nullable so a JSON null for deletedAt is kept
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deletedAt")

    @Volatile
    private var constructorRef: Constructor<QuizQuestionOptionDTO>? = null

    /**
     * 43 is the exact length: 21 characters of GeneratedJsonAdapter( plus 21 of
     * QuizQuestionOptionDTO plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("QuizQuestionOptionDTO")
        append(')')
    }

    override fun fromJson(`reader`: JsonReader): QuizQuestionOptionDTO {
        var createdAt: kotlin.String? = null
        var id: java.util.UUID? = null
        var isCorrectAnswer: kotlin.Boolean? = null
        var quizQuestionId: java.util.UUID? = null
        var text: kotlin.String? = null
        var updatedAt: kotlin.String? = null
        var deletedAt: kotlin.String? = null
        // All bits set means every defaulted parameter still needs its default; only bit 6, the
        // position of deletedAt among the seven parameters, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A present key whose value decodes to null fails here via unexpectedNull,
                        // while an absent key is caught later by missingProperty.
                        createdAt =
                            stringAdapter.fromJson(reader)
                                ?: throw unexpectedNull("createdAt", "createdAt", reader)
                    }

                1 ->
                    {
                        id =
                            uUIDAdapter.fromJson(reader)
                                ?: throw unexpectedNull("id", "id", reader)
                    }

                2 ->
                    {
                        isCorrectAnswer =
                            booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("isCorrectAnswer", "isCorrectAnswer", reader)
                    }

                3 ->
                    {
                        quizQuestionId =
                            uUIDAdapter.fromJson(reader)
                                ?: throw unexpectedNull("quizQuestionId", "quizQuestionId", reader)
                    }

                4 ->
                    {
                        text =
                            stringAdapter.fromJson(reader)
                                ?: throw unexpectedNull("text", "text", reader)
                    }

                5 ->
                    {
                        updatedAt =
                            stringAdapter.fromJson(reader)
                                ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
                    }

                6 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6 (0x40): -1 and 0xffffffbf gives 0xffffffbf, which is -65,
                    // marking deletedAt as supplied even when its value was JSON null.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when deletedAt was read; if the key was absent, mask0 stays -1 and the
        // reflective path below runs so the Kotlin default applies.
        return if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuizQuestionOptionDTO(
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                isCorrectAnswer =
                    isCorrectAnswer ?: throw missingProperty(
                        "isCorrectAnswer",
                        "isCorrectAnswer",
                        reader,
                    ),
                quizQuestionId =
                    quizQuestionId ?: throw missingProperty(
                        "quizQuestionId",
                        "quizQuestionId",
                        reader,
                    ),
                text = text ?: throw missingProperty("text", "text", reader),
                updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                deletedAt = deletedAt,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QuizQuestionOptionDTO> =
                this.constructorRef
                    ?: QuizQuestionOptionDTO::class.java.getDeclaredConstructor(
                        String::class.java,
                        UUID::class.java,
                        Boolean::class.javaPrimitiveType,
                        UUID::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The synthetic constructor takes the seven values, then mask0, where a set bit means
            // use that parameter's default (bit 6 set yields deletedAt = null), then a null marker
            // argument; the required fields are still checked as arguments first.
            localConstructor.newInstance(
                createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                id ?: throw missingProperty("id", "id", reader),
                isCorrectAnswer ?: throw missingProperty("isCorrectAnswer", "isCorrectAnswer", reader),
                quizQuestionId ?: throw missingProperty("quizQuestionId", "quizQuestionId", reader),
                text ?: throw missingProperty("text", "text", reader),
                updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                deletedAt,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuizQuestionOptionDTO?,
    ) {
        // A null DTO is rejected here; nullable positions must wrap this adapter with nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isCorrectAnswer")
        booleanAdapter.toJson(writer, value_.isCorrectAnswer)
        writer.name("quizQuestionId")
        uUIDAdapter.toJson(writer, value_.quizQuestionId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        // deletedAt is always named; whether a null value actually appears in the output depends
        // on the writer's serializeNulls setting.
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
