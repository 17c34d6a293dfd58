/*
 * Converts CensusDataDTO to and from JSON objects for Moshi. fromJson walks the object's keys once
 * and matches each one against the options list by index. It stores values in local variables and
 * records in a bit mask which optional properties appeared. It then builds the result through the
 * normal constructor, or through the Kotlin defaults constructor, which is found by reflection and
 * cached in constructorRef. toJson writes all sixteen properties in a fixed order. The key order
 * in options, the when branches, the mask bits and the reflected parameter list must stay aligned.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CensusDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CensusDataDTO>() {
    /**
     * selectName returns a key's position in this list, so the indices 0 to 15 handled in
     * fromJson, and the mask bits derived from them, depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "dateOfBirth",
            "firstName", "isCensusOverridden", "lastName", "myHealthCheck360UserId", "uniqueId",
            "address1", "address2", "city", "email", "gender", "phoneNumber", "sex", "state", "zip")

    /**
     * One adapter serves all seven required string properties; a JSON null read through it yields
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "companyCode")

    /**
     * Reads the single required flag; an explicit JSON null is rejected in fromJson just as a null
     * string is.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCensusOverridden")

    /**
     * Shared by the nine optional properties, which accept a JSON null and store it as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address1")

    /**
     * Caches the reflected defaults constructor after the first lookup. Volatile makes a stored
     * value visible to other threads; concurrent first calls may each perform the lookup, and
     * either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CensusDataDTO>? = null

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. An explicit null
     * on a required key throws unexpectedNull, and a missing required key throws missingProperty
     * once the object has ended.
     */
    override fun fromJson(reader: JsonReader): CensusDataDTO {
        var companyCode: String? = null
        var dateOfBirth: String? = null
        var firstName: String? = null
        var isCensusOverridden: Boolean? = null
        var lastName: String? = null
        var myHealthCheck360UserId: String? = null
        var uniqueId: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var email: String? = null
        var gender: String? = null
        var phoneNumber: String? = null
        var sex: String? = null
        var state: String? = null
        var zip: String? = null
        // All bits start set, meaning every parameter uses its default. Each optional key that is
        // read clears its own bit, from bit 7 for address1 up to bit 15 for zip, matching the
        // constructor parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties reject an explicit null immediately, naming the key together
                // with the reader's current path.
                0 -> {
                    companyCode = stringAdapter.fromJson(reader)
                    if (companyCode ==
                            null) {
                        throw Util.unexpectedNull("companyCode", "companyCode", reader)
                    }
                }
                1 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    if (dateOfBirth ==
                            null) {
                        throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
                    }
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName ==
                            null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                3 -> {
                    isCensusOverridden = booleanAdapter.fromJson(reader)
                    if (isCensusOverridden ==
                            null) {
                        throw Util.unexpectedNull("isCensusOverridden", "isCensusOverridden", reader)
                    }
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName ==
                            null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                5 -> {
                    myHealthCheck360UserId = stringAdapter.fromJson(reader)
                    if (myHealthCheck360UserId == null) {
                        throw Util.unexpectedNull("myHealthCheck360UserId", "myHealthCheck360UserId",
                                reader)
                    }
                }
                6 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                    if (uniqueId ==
                            null) {
                        throw Util.unexpectedNull("uniqueId", "uniqueId", reader)
                    }
                }
                7 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    // 0x80 is bit 7, the position of address1 among the constructor parameters.
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object before any
        // required-property check can throw.
        reader.endObject()
        // 0xFFFF007F has bits 7 to 15 cleared and all other bits set, a value mask0 reaches only
        // when all nine optional keys were read. For example, with only address1 present, mask0 is
        // 0xFFFFFF7F and the reflective branch runs.
        if (mask0 == 0xFFFF007F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CensusDataDTO(
                    companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode",
                            reader),
                    dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
                            reader),
                    firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    isCensusOverridden = isCensusOverridden ?: throw
                            Util.missingProperty("isCensusOverridden", "isCensusOverridden", reader),
                    lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                    myHealthCheck360UserId = myHealthCheck360UserId ?: throw
                            Util.missingProperty("myHealthCheck360UserId", "myHealthCheck360UserId", reader),
                    uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    email = email,
                    gender = gender,
                    phoneNumber = phoneNumber,
                    sex = sex,
                    state = state,
                    zip = zip
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CensusDataDTO> = this.constructorRef ?:
                CensusDataDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The reflected constructor was looked up with the sixteen property types, followed by
            // an int mask and the marker type, and receives its arguments in that same order. Set
            // bits in mask0 make it substitute that property's default, and null fills the marker
            // slot. Absent required values still throw missingProperty while the arguments are
            // evaluated, before newInstance runs.
            return localConstructor.newInstance(
                    companyCode ?: throw Util.missingProperty("companyCode", "companyCode", reader),
                    dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
                    firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                    isCensusOverridden ?: throw Util.missingProperty("isCensusOverridden",
                            "isCensusOverridden", reader),
                    lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                    myHealthCheck360UserId ?: throw Util.missingProperty("myHealthCheck360UserId",
                            "myHealthCheck360UserId", reader),
                    uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
                    address1,
                    address2,
                    city,
                    email,
                    gender,
                    phoneNumber,
                    sex,
                    state,
                    zip,
                    mask0,
                    null
                )
        }
    }

    /**
     * Writes every property in declaration order, null optionals included. Whether a null value's
     * name appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CensusDataDTO?) {
        if (value_ == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object is opened before the first name and closed after zip, and each name call is
        // followed by exactly one value write.
        writer.beginObject()
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("isCensusOverridden")
        booleanAdapter.toJson(writer, value_.isCensusOverridden)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("myHealthCheck360UserId")
        stringAdapter.toJson(writer, value_.myHealthCheck360UserId)
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of GeneratedJsonAdapter(CensusDataDTO), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CensusDataDTO").append(')')
        }
}
