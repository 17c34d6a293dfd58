/*
 * Reads and writes ScheduleDetailsContactInfoDTO as a JSON object. email and phone must be present
 * and non-null, while secondaryPhone may be null or absent. Because the data class gives
 * secondaryPhone a default, fromJson records in mask0 whether that key appeared. If it did, the
 * constructor is called directly. If not, the synthetic defaults constructor is found by
 * reflection, cached in constructorRef, and given the mask so the class applies its own default.
 * toJson always writes all three keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDetailsContactInfoDTOJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<ScheduleDetailsContactInfoDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone",
      "secondaryPhone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val phoneNumberDTOAdapter: JsonAdapter<PhoneNumberDTO> =
      moshi.adapter(PhoneNumberDTO::class.java, emptySet(), "phone")

  /**
   * Unlike the phone branch, the value read through this adapter is not checked, so a JSON null
   * for secondaryPhone is kept as null instead of throwing.
   */
  private val nullablePhoneNumberDTOAdapter: JsonAdapter<PhoneNumberDTO?> =
      moshi.adapter(PhoneNumberDTO::class.java, emptySet(), "secondaryPhone")

  /**
   * Volatile makes a constructor cached by one thread visible to others. Two threads racing may
   * both look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduleDetailsContactInfoDTO>? = null

  override fun fromJson(reader: JsonReader): ScheduleDetailsContactInfoDTO {
    var email: String? = null
    var phone: PhoneNumberDTO? = null
    var secondaryPhone: PhoneNumberDTO? = null
    // Bit 2 cleared once secondaryPhone has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> phone = phoneNumberDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)
        2 -> {
          secondaryPhone = nullablePhoneNumberDTOAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1 with all bits set. If secondaryPhone was read, bit 2 is cleared, giving
    // -5, which equals (1 shl 2).inv(), so the direct call is used. An absent key leaves -1 and
    // takes the reflective path.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return ScheduleDetailsContactInfoDTO(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          secondaryPhone = secondaryPhone
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ScheduleDetailsContactInfoDTO> = this.constructorRef ?:
          ScheduleDetailsContactInfoDTO::class.java.getDeclaredConstructor(String::class.java,
          PhoneNumberDTO::class.java, PhoneNumberDTO::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must follow the getDeclaredConstructor signature: three properties, the int
      // mask, then null for the marker. With bit 2 set, the passed secondaryPhone is ignored and
      // the class default is used. A missing email or phone throws before invocation.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          secondaryPhone,
          mask0,
          null
      )
    }
  }

  /**
   * secondaryPhone is written even when null, so the output always has all three keys.
   */
  override fun toJson(writer: JsonWriter, value_: ScheduleDetailsContactInfoDTO?) {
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

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ScheduleDetailsContactInfoDTO")
      append(')')
    }
}
