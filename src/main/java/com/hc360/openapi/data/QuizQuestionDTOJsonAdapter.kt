/*
 * Converts QuizQuestionDTO to and from a JSON object with ten named members, handing each value to
 * a Moshi adapter resolved once in the constructor, including adapters for UUID, QuestionTypeDTO
 * and the list of QuizQuestionOptionDTO. fromJson reads members in any order into local variables
 * and tracks in a bit mask whether deletedAt appeared. It then calls either the primary
 * constructor or the reflective default-arguments constructor, which lets deletedAt take its
 * default. That constructor is cached in constructorRef after the first lookup. toJson emits all
 * ten names in a fixed order, whatever order the input had.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

class QuizQuestionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuizQuestionDTO>() {

    /**
     * Indices 0 to 9 in this list are what selectName returns and what the when branches match.
     * deletedAt sits at index 9, which is why its mask bit is 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		"createdAt", 
		"id", 
		"maxOptions", 
		"minOptions", 
		"options", 
		"questionType", 
		"quizId", 
		"stem", 
		"updatedAt", 
		"deletedAt")

    /**
     * Shared by createdAt, stem and updatedAt. The final argument only names the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )

    /**
     * Used for both id and quizId.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by maxOptions and minOptions. Values are taken as given, with no range check between
     * the two.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "maxOptions",
    )

    /**
     * An empty JSON array gives an empty list; only JSON null is rejected in fromJson.
     */
    private val listOfQuizQuestionOptionDTOAdapter:
        JsonAdapter<List<QuizQuestionOptionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuizQuestionOptionDTO::class.java),
            emptySet(),
            "options",
        )

    /**
     * How an unknown questionType value is handled is decided by the adapter Moshi supplies for
     * QuestionTypeDTO.
     */
    private val questionTypeDTOAdapter: JsonAdapter<QuestionTypeDTO> = moshi.adapter(
        QuestionTypeDTO::class.java,
        emptySet(),
        "questionType",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deletedAt",
    )

    /**
     * Resolved only on the path where deletedAt is absent. If first callers race, the lookup is
     * simply repeated with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<QuizQuestionDTO>? = null

    override fun fromJson(reader: JsonReader): QuizQuestionDTO {
        reader.beginObject()
        var createdAt: String? = null
        var id: UUID? = null
        var maxOptions: Int? = null
        var minOptions: Int? = null
        // Named options_ so it does not clash with the options field that holds the name table.
        // The error helpers still receive the JSON name options.
        var options_: List<QuizQuestionOptionDTO>? = null
        var questionType: QuestionTypeDTO? = null
        var quizId: UUID? = null
        var stem: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // All bits start set. Bit 9 (0x200) is cleared when deletedAt is read, so -1 after the
        // loop means it never appeared and 0xFFFFFDFF means it did.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any required member throws immediately, naming both the Kotlin
                // property and the JSON name. If a member repeats, the last value wins.
                0 -> { createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader) }
				1 -> { id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader) }
				2 -> { maxOptions = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxOptions", "maxOptions", reader) }
				3 -> { minOptions = intAdapter.fromJson(reader) ?: throw unexpectedNull("minOptions", "minOptions", reader) }
				4 -> { options_ = listOfQuizQuestionOptionDTOAdapter.fromJson(reader) ?: throw unexpectedNull("options_", "options", reader) }
				5 -> { questionType = questionTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("questionType", "questionType", reader) }
				6 -> { quizId = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("quizId", "quizId", reader) }
				7 -> { stem = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stem", "stem", reader) }
				8 -> { updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updatedAt", reader) }
				// The bit is cleared after a null value too, so an explicit null reaches the
				// primary constructor: -1 and 0xFFFFFDFF leaves 0xFFFFFDFF.
				9 -> { deletedAt = nullableStringAdapter.fromJson(reader).also { mask = mask and 0xFFFFFDFF.toInt() } }
                else -> { }
            }
        }
        reader.endObject()
        // Taken when deletedAt was present. Required members that never appeared are reported with
        // missingProperty in declaration order, so the error names the first absent one.
        if (mask == 0xFFFFFDFF.toInt()) {
            return QuizQuestionDTO(
				createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
				id = id ?: throw missingProperty("id", "id", reader),
				maxOptions = maxOptions ?: throw missingProperty("maxOptions", "maxOptions", reader),
				minOptions = minOptions ?: throw missingProperty("minOptions", "minOptions", reader),
				options = options_ ?: throw missingProperty("options_", "options", reader),
				questionType = questionType ?: throw missingProperty("questionType", "questionType", reader),
				quizId = quizId ?: throw missingProperty("quizId", "quizId", reader),
				stem = stem ?: throw missingProperty("stem", "stem", reader),
				updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
				deletedAt = deletedAt,
            )
        }
        // With deletedAt absent, the generated default-arguments constructor gets the ten values,
        // the mask and a marker. For parameters that declare a default, a set mask bit substitutes
        // it, and with mask -1 that covers deletedAt.
        val localConstructor = constructorRef ?: QuizQuestionDTO::class.java.getDeclaredConstructor(
			String::class.java, 
			UUID::class.java, 
			Int::class.java, 
			Int::class.java, 
			List::class.java, 
			QuestionTypeDTO::class.java, 
			UUID::class.java, 
			String::class.java, 
			String::class.java, 
			String::class.java, 
			Int::class.java, 
			Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The null for the marker parameter only selects this constructor signature. Each required
        // value is checked before the reflective call.
        val localInstance =  localConstructor.newInstance(
			(createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)), 
			(id ?: throw Util.missingProperty("id", "id", reader)), 
			(maxOptions ?: throw Util.missingProperty("maxOptions", "maxOptions", reader)), 
			(minOptions ?: throw Util.missingProperty("minOptions", "minOptions", reader)), 
			(options_ ?: throw Util.missingProperty("options_", "options", reader)), 
			(questionType ?: throw Util.missingProperty("questionType", "questionType", reader)), 
			(quizId ?: throw Util.missingProperty("quizId", "quizId", reader)), 
			(stem ?: throw Util.missingProperty("stem", "stem", reader)), 
			(updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)), 
			deletedAt, 
			mask, 
			null,
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: QuizQuestionDTO?) {
        // Writing a null QuizQuestionDTO throws. Wrap this adapter with nullSafe() to emit JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("maxOptions")
        intAdapter.toJson(writer, value.maxOptions)
        writer.name("minOptions")
        intAdapter.toJson(writer, value.minOptions)
        writer.name("options")
        listOfQuizQuestionOptionDTOAdapter.toJson(writer, value.options)
        writer.name("questionType")
        questionTypeDTOAdapter.toJson(writer, value.questionType)
        writer.name("quizId")
        uUIDAdapter.toJson(writer, value.quizId)
        writer.name("stem")
        stringAdapter.toJson(writer, value.stem)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizQuestionDTO)"
}
