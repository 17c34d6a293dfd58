/*
 * Converts CheckCensusRequestDTO to and from a JSON object with Moshi. fromJson walks the object's
 * members once, matches each name to an index in the options table, decodes the value with the
 * adapter for that field's type and keeps it in a nullable local. After endObject it builds the
 * DTO, throwing if any field never appeared. toJson writes all seven fields in a fixed order
 * through the same shared adapters, and both directions reject null values.
 */
package com.hc360.openapi.data

import com.hc360.openapi.data.CheckCensusRequestDTO.Gender
import com.hc360.openapi.data.CheckCensusRequestDTO.Sex
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CheckCensusRequestDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckCensusRequestDTO>() {
    /**
     * This order fixes the indices selectName returns, so index 3 means gender and 5 means sex;
     * reordering names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "dateOfBirth",
            "firstName", "gender", "lastName", "sex", "uniqueId")

    /**
     * This single String adapter is shared by all five string fields, even though it is built with
     * the name companyCode.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "companyCode")

    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter<Gender?>(Gender::class.java,
            emptySet(), "gender")

    private val sexAdapter: JsonAdapter<Sex?> = moshi.adapter<Sex?>(Sex::class.java, emptySet(),
            "sex")

    public override fun fromJson(reader: JsonReader): CheckCensusRequestDTO {
        var companyCode: String? = null
        var dateOfBirth: String? = null
        var firstName: String? = null
        var gender: Gender? = null
        var lastName: String? = null
        var sex: Sex? = null
        var uniqueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. Such members are skipped together
            // with their values, so extra keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null value throws right away, while a missing key is only
                    // reported after the loop. If a key repeats, the later value overwrites the
                    // earlier one.
                    companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode",
                            "companyCode", reader)
                }
                1 -> {
                    dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
                            "dateOfBirth", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                }
                3 -> {
                    // Decoding goes through the enum adapter, so an unrecognised gender string
                    // fails here.
                    gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                            "gender", reader)
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                }
                5 -> {
                    sex = sexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex",
                            reader)
                }
                6 -> {
                    uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId",
                            "uniqueId", reader)
                }
            }
        }
        reader.endObject()
        // A null local here can only mean the key never appeared, because explicit nulls already
        // threw. For example, {"companyCode":"X"} fails on dateOfBirth, the first absent field
        // checked in this argument order.
        return CheckCensusRequestDTO(
                companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode",
                        reader),
                dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
                        reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                        reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
            uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckCensusRequestDTO?) {
        // Throws instead of writing JSON null; a nullSafe() wrapper deals with null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are always written, in the same order as the options table.
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("sex")
        sexAdapter.toJson(writer, value_.sex)
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.endObject()
    }

    /**
     * The capacity 43 is the 21-character prefix, plus the 21-character class name, plus the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CheckCensusRequestDTO").append(')')
    }
}
