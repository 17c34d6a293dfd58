/*
 * Converts CheckCompanyCodeRequestDTO to and from a JSON object with one member, companyCode.
 * Parsing skips unknown keys and fails on a null or missing companyCode. Writing always emits the
 * key and refuses a null DTO.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CheckCompanyCodeRequestDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckCompanyCodeRequestDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "companyCode")

    public override fun fromJson(reader: JsonReader): CheckCompanyCodeRequestDTO {
        var companyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a name outside options, both the name and the value are consumed so the reader
            // stays aligned on the next member.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws at once; if the key repeats, the last value is kept.
                    companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode",
                            "companyCode", reader)
                }
            }
        }
        reader.endObject()
        // A null local here can only mean the key was absent, since an explicit null already threw
        // inside the loop.
        return CheckCompanyCodeRequestDTO(companyCode =
                companyCode ?: throw Util.missingProperty("companyCode", "companyCode", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckCompanyCodeRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.endObject()
    }

    /**
     * The capacity 48 is the 21-character prefix, plus the 26-character class name, plus one
     * parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CheckCompanyCodeRequestDTO").append(')')
    }
}
