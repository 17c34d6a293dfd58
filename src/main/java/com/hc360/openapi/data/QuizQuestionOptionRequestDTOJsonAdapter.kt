/*
 * Moshi adapter for QuizQuestionOptionRequestDTO, whose two fields are both required. fromJson
 * collects id and isCorrectAnswer into nullable locals while skipping unknown keys, then calls the
 * constructor directly; with no defaulted parameters, no mask or reflective constructor is needed.
 * toJson writes both keys in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.util.UUID

class QuizQuestionOptionRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizQuestionOptionRequestDTO>() {
    /**
     * Index 0 is id and index 1 is isCorrectAnswer, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "isCorrectAnswer",
        )

    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCorrectAnswer")

    /**
     * 50 = 21 characters of GeneratedJsonAdapter( + 28 of QuizQuestionOptionRequestDTO + 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("QuizQuestionOptionRequestDTO")
        append(')')
    }

    override fun fromJson(`reader`: JsonReader): QuizQuestionOptionRequestDTO {
        var id: java.util.UUID? = null
        var isCorrectAnswer: kotlin.Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A value that decodes to null for id is rejected at once; the same holds
                        // for isCorrectAnswer below.
                        id =
                            uUIDAdapter.fromJson(reader)
                                ?: throw unexpectedNull("id", "id", reader)
                    }

                1 ->
                    {
                        isCorrectAnswer =
                            booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("isCorrectAnswer", "isCorrectAnswer", reader)
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object surfaces here as missingProperty, only after the whole
        // object has been read.
        return QuizQuestionOptionRequestDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            isCorrectAnswer =
                isCorrectAnswer ?: throw missingProperty(
                    "isCorrectAnswer",
                    "isCorrectAnswer",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuizQuestionOptionRequestDTO?,
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isCorrectAnswer")
        booleanAdapter.toJson(writer, value_.isCorrectAnswer)
        writer.endObject()
    }
}
