/*
 * Converts ContactInfoDTO to and from a JSON object keyed email, phone and secondaryPhone, using
 * per-type adapters fetched from the given Moshi when the adapter is built. fromJson reads the
 * keys in any order. It then calls the plain constructor when secondaryPhone was seen, or the
 * Kotlin defaults constructor when it was not; that constructor is found by reflection once and
 * cached. toJson writes all three keys in a fixed order and rejects a null root.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInfoDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactInfoDTO>() {
    /**
     * The order here fixes the indices selectName returns: 0 email, 1 phone, 2 secondaryPhone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "secondaryPhone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")
    private val phoneNumberDTOAdapter: JsonAdapter<PhoneNumberDTO> =
        moshi.adapter(PhoneNumberDTO::class.java, emptySet(), "phone")
    private val nullablePhoneNumberDTOAdapter: JsonAdapter<PhoneNumberDTO?> =
        moshi.adapter(PhoneNumberDTO::class.java, emptySet(), "secondaryPhone")

    /**
     * Holds the cached defaults constructor. Racing first calls may each look it up and store an
     * equal result, and the volatile write makes a stored one visible to later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ContactInfoDTO>? = null

    override fun fromJson(reader: JsonReader): ContactInfoDTO {
        var email: String? = null
        var phone: PhoneNumberDTO? = null
        var secondaryPhone: PhoneNumberDTO? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    phone = phoneNumberDTOAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
                2 -> {
                    secondaryPhone = nullablePhoneNumberDTOAdapter.fromJson(reader)
                    // Clears bit 2, the parameter index of secondaryPhone, so an explicit JSON
                    // null still counts as given.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with only bit 2 cleared, meaning secondaryPhone was present. Absent email or
        // phone is detected here, after the loop, rather than inside it.
        return if (mask == -5) {
            ContactInfoDTO(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                secondaryPhone = secondaryPhone,
            )
        } else {
            // Some defaults are needed, so go through the synthetic defaults constructor.
            val localConstructor = constructorRef
                ?: ContactInfoDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    PhoneNumberDTO::class.java,
                    PhoneNumberDTO::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // A set mask bit tells the defaults constructor to use the declared default for that
            // parameter; the trailing null fills the marker slot.
            localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                secondaryPhone,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactInfoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        phoneNumberDTOAdapter.toJson(writer, value_.phone)
        writer.name("secondaryPhone")
        nullablePhoneNumberDTOAdapter.toJson(writer, value_.secondaryPhone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactInfoDTO)"
}
