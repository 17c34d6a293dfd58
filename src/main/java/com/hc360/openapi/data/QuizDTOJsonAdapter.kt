/*
 * Reads and writes QuizDTO as a JSON object with six named members, passing each value to an
 * adapter obtained from the Moshi instance when this adapter is built. fromJson gathers members,
 * in any order, into local variables. It then builds the object in one of two ways: through the
 * primary constructor when deletedAt appeared in the input, or through the reflective
 * default-arguments constructor so that deletedAt takes its default in QuizDTO. That constructor
 * is looked up once and kept in constructorRef. toJson writes the same six names in a fixed order.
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

class QuizDTOJsonAdapter(moshi: Moshi) : JsonAdapter<QuizDTO>() {

    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering or inserting a name means renumbering those
     * branches and moving the mask bit used for deletedAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		"createdAt", 
		"id", 
		"questions", 
		"rewardQualification", 
		"updatedAt", 
		"deletedAt")

    /**
     * One String adapter serves createdAt, id and updatedAt. The trailing name only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )

    private val listOfQuizQuestionDTOAdapter: JsonAdapter<List<QuizQuestionDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuizQuestionDTO::class.java),
            emptySet(),
            "questions",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "rewardQualification",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deletedAt",
    )

    /**
     * Filled by the first call that needs the default-arguments constructor. If several first
     * calls run at once, each may resolve it, and all of them get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuizDTO>? = null

    override fun fromJson(reader: JsonReader): QuizDTO {
        reader.beginObject()
        var createdAt: String? = null
        var id: String? = null
        var questions: List<QuizQuestionDTO>? = null
        var rewardQualification: Int? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // Every bit starts set. Bit 5 (0x20) belongs to deletedAt, the sixth option, and is
        // cleared once that name is read, so -1 after the loop means deletedAt was absent.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means a name not in options. Both the name and its whole value are
                    // skipped, so unknown members do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required member given as an explicit JSON null is rejected at once. If a name
                // repeats, the later value overwrites the earlier one.
                0 -> { createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader) }
				1 -> { id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader) }
				2 -> { questions = listOfQuizQuestionDTOAdapter.fromJson(reader) ?: throw unexpectedNull("questions", "questions", reader) }
				3 -> { rewardQualification = intAdapter.fromJson(reader) ?: throw unexpectedNull("rewardQualification", "rewardQualification", reader) }
				4 -> { updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updatedAt", reader) }
				// deletedAt accepts null, and the bit is cleared even for an explicit null, so
				// {"deletedAt": null} counts as present: -1 and 0xFFFFFFDF gives 0xFFFFFFDF.
				5 -> { deletedAt = nullableStringAdapter.fromJson(reader).also { mask = mask and 0xFFFFFFDF.toInt() } }
                else -> { }
            }
        }
        reader.endObject()
        // deletedAt is the only member that may be left out, so when it was seen, the primary
        // constructor takes every argument directly. Required members that never appeared still
        // throw here, after the whole object has been consumed.
        if (mask == 0xFFFFFFDF.toInt()) {
            return QuizDTO(
				createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
				id = id ?: throw missingProperty("id", "id", reader),
				questions = questions ?: throw missingProperty("questions", "questions", reader),
				rewardQualification = rewardQualification ?: throw missingProperty("rewardQualification", "rewardQualification", reader),
				updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
				deletedAt = deletedAt,
            )
        }
        // Otherwise the constructor that Kotlin generates for default arguments takes the six
        // values plus the mask and a marker. For each parameter that declares a default, a set bit
        // makes it use that default, so mask -1 covers deletedAt.
        val localConstructor = constructorRef ?: QuizDTO::class.java.getDeclaredConstructor(
			String::class.java, 
			String::class.java, 
			List::class.java, 
			Int::class.java, 
			String::class.java, 
			String::class.java, 
			Int::class.java, 
			Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only distinguishes this
        // constructor's signature. Required values are checked before the reflective call.
        val localInstance =  localConstructor.newInstance(
			(createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)), 
			(id ?: throw Util.missingProperty("id", "id", reader)), 
			(questions ?: throw Util.missingProperty("questions", "questions", reader)), 
			(rewardQualification ?: throw Util.missingProperty("rewardQualification", "rewardQualification", reader)), 
			(updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)), 
			deletedAt, 
			mask, 
			null,
        )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: QuizDTO?) {
        // A null value is rejected rather than written as JSON null. Callers that want JSON null
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("questions")
        listOfQuizQuestionDTOAdapter.toJson(writer, value.questions)
        writer.name("rewardQualification")
        intAdapter.toJson(writer, value.rewardQualification)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("deletedAt")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizDTO)"
}
