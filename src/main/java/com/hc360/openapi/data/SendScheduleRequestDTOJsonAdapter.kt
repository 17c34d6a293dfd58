/*
 * Converts SendScheduleRequestDTO to and from JSON with Moshi, handing each property to a delegate
 * adapter taken from the Moshi instance at construction. fromJson gathers matched keys into locals
 * and uses a bit mask to record whether the optional userId appeared. It then builds the object
 * through either the primary constructor or Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef. The other four properties are required, and toJson
 * writes all five keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendScheduleRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendScheduleRequestDTO>() {
  /**
   * selectName returns a key's position in this list, 0 to 4, which the when branches in fromJson
   * match; -1 means the key is not listed.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("confirmationResponseId", "email", "phone", "scheduleType", "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "confirmationResponseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val phoneNumberDTOAdapter: JsonAdapter<PhoneNumberDTO> =
      moshi.adapter(PhoneNumberDTO::class.java, emptySet(), "phone")

  private val screeningScheduleTypesDTOAdapter: JsonAdapter<ScreeningScheduleTypesDTO> =
      moshi.adapter(ScreeningScheduleTypesDTO::class.java, emptySet(), "scheduleType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Caches the reflective defaults constructor. It is volatile so other threads see the write, and
   * concurrent first calls may each look it up and store an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<SendScheduleRequestDTO>? = null

  override fun fromJson(reader: JsonReader): SendScheduleRequestDTO {
    var confirmationResponseId: Int? = null
    var email: String? = null
    var phone: PhoneNumberDTO? = null
    var scheduleType: ScreeningScheduleTypesDTO? = null
    var userId: String? = null
    // Starts with all 32 bits set. Only bit 4, matching userId as the fifth constructor parameter,
    // is ever cleared, so -1 means userId was absent and 0xffffffef (-17) means it was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate key overwrites the earlier value, and a null from the delegate
          // throws here instead of reaching the missing-property check.
          confirmationResponseId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("confirmationResponseId", "confirmationResponseId", reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          phone = phoneNumberDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
              "phone", reader)
        }
        3 -> {
          scheduleType = screeningScheduleTypesDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scheduleType", "scheduleType", reader)
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // Clear bit 4 to mark userId as present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is consumed first and then the whole value, nested or not, so the reader
          // stays aligned for the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // userId was read, so no default is needed and the primary constructor runs directly; any
    // required property still null throws missingProperty.
    if (mask0 == 0xffffffef.toInt()) {
      return SendScheduleRequestDTO(
          confirmationResponseId = confirmationResponseId ?: throw
              Util.missingProperty("confirmationResponseId", "confirmationResponseId", reader) as
              Throwable,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          scheduleType = scheduleType ?: throw Util.missingProperty("scheduleType", "scheduleType",
              reader),
          userId = userId
      )
    } else {
      // userId was absent: the synthetic constructor takes the five values, then the mask (bit 4
      // still set tells Kotlin to apply userId's default), then a null marker argument.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SendScheduleRequestDTO> = this.constructorRef ?:
          SendScheduleRequestDTO::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
              PhoneNumberDTO::class.java, ScreeningScheduleTypesDTO::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          confirmationResponseId ?: throw Util.missingProperty("confirmationResponseId",
              "confirmationResponseId", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          scheduleType ?: throw Util.missingProperty("scheduleType", "scheduleType", reader),
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendScheduleRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmationResponseId")
    intAdapter.toJson(writer, value_.confirmationResponseId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    phoneNumberDTOAdapter.toJson(writer, value_.phone)
    writer.name("scheduleType")
    screeningScheduleTypesDTOAdapter.toJson(writer, value_.scheduleType)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SendScheduleRequestDTO").append(')') }
}
