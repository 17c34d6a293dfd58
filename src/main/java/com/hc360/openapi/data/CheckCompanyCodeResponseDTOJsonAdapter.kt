/*
 * Converts CheckCompanyCodeResponseDTO to and from JSON, where both fields are nullable and have
 * defaults. fromJson records in a bitmask which keys appeared. If both appeared it calls the
 * primary constructor directly; otherwise it calls the Kotlin defaults constructor by reflection,
 * so absent fields take their declared defaults. That constructor is looked up once and cached in
 * a volatile field, and toJson always writes both keys, nulls included.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class CheckCompanyCodeResponseDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckCompanyCodeResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "hideGender")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "companyCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hideGender")

    /**
     * Volatile so a constructor found by one thread is seen by the others. Two threads racing here
     * may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CheckCompanyCodeResponseDTO>? = null

    public override fun fromJson(reader: JsonReader): CheckCompanyCodeResponseDTO {
        var companyCode: String? = null
        var hideGender: Boolean? = null
        // All bits start set. Bit 0 is cleared when companyCode is read and bit 1 when hideGender
        // is read; a bit left set tells the defaults constructor to use that parameter's default.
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
                    // Unlike the required-field adapters, an explicit JSON null is accepted here
                    // and stored as null.
                    companyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hideGender = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. For example,
        // if only hideGender was seen, mask0 is 0xfffffffe and the reflective path is taken.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CheckCompanyCodeResponseDTO(
                    companyCode = companyCode,
                    hideGender = hideGender
            )
        } else {
            // The parameter types must match the defaults constructor: the two field types, an int
            // mask, then the marker type.
            val localConstructor: Constructor<CheckCompanyCodeResponseDTO> =
                    this.constructorRef ?:
                    CheckCompanyCodeResponseDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The marker argument is passed as null.
            localConstructor.newInstance(
                    companyCode,
                    hideGender,
                    mask0,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CheckCompanyCodeResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyCode")
        nullableStringAdapter.toJson(writer, value_.companyCode)
        writer.name("hideGender")
        nullableBooleanAdapter.toJson(writer, value_.hideGender)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CheckCompanyCodeResponseDTO").append(')')
    }
}
