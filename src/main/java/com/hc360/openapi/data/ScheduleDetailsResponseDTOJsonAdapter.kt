/*
 * Converts ScheduleDetailsResponseDTO to and from a JSON object with Moshi. Each field is handled
 * by an adapter obtained once from the Moshi instance when the adapter is constructed. Reading
 * matches each key against the options table by position, keeps the value in a local, and tracks
 * in a bitmask which optional keys appeared. After the object ends, the five required values are
 * checked. The object is then built through the primary constructor if every optional key was
 * seen, or through Kotlin's defaults constructor, found by reflection and cached, so absent keys
 * get their declared defaults. Writing emits all twenty keys in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ScheduleDetailsResponseDTOJsonAdapter public constructor(
  moshi: Moshi,
) : JsonAdapter<ScheduleDetailsResponseDTO>() {
  /**
   * Position in this list is the index selectName returns in fromJson, and that same index is the
   * bit cleared in mask0. Reordering entries therefore means renumbering the when branches and
   * their masks. The wire name SSOUrl differs from the property name ssOUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "action",
      "description",
      "isSpanishConsent",
      "scheduleType",
      "scheduleTypeName",
      "SSOUrl",
      "additionalScheduleType",
      "canRescheduleAppt",
      "confirmationQuestion",
      "consentGivenText",
      "consentText",
      "contactInfo",
      "defaultLocCode",
      "location",
      "messageText",
      "scheduleSlotId",
      "schedulerSource",
      "startTime",
      "surveySessionId",
      "timeZoneId")

  /**
   * Non-null String adapter shared by action and description; fromJson turns a null from it into
   * an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSpanishConsent")

  private val screeningScheduleTypesDTOAdapter: JsonAdapter<ScreeningScheduleTypesDTO> =
      moshi.adapter<ScreeningScheduleTypesDTO>(ScreeningScheduleTypesDTO::class.java, emptySet(),
      "scheduleType")

  private val screeningScheduleTypeNamesDTOAdapter: JsonAdapter<ScreeningScheduleTypeNamesDTO> =
      moshi.adapter<ScreeningScheduleTypeNamesDTO>(ScreeningScheduleTypeNamesDTO::class.java,
      emptySet(), "scheduleTypeName")

  /**
   * Shared by every optional String field, from SSOUrl through timeZoneId; a JSON null reads as
   * Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ssOUrl")

  private val nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter:
      JsonAdapter<ScheduleDetailsAdditionalScheduleTypeDTO?> =
      moshi.adapter<ScheduleDetailsAdditionalScheduleTypeDTO?>(ScheduleDetailsAdditionalScheduleTypeDTO::class.java,
      emptySet(), "additionalScheduleType")

  /**
   * javaObjectType asks for boxed Boolean so a JSON null can come back as null, unlike the
   * primitive booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "canRescheduleAppt")

  private val nullableScheduleDetailsConfirmationQuestionDTOAdapter:
      JsonAdapter<ScheduleDetailsConfirmationQuestionDTO?> =
      moshi.adapter<ScheduleDetailsConfirmationQuestionDTO?>(ScheduleDetailsConfirmationQuestionDTO::class.java,
      emptySet(), "confirmationQuestion")

  private val nullableScheduleDetailsContactInfoDTOAdapter:
      JsonAdapter<ScheduleDetailsContactInfoDTO?> =
      moshi.adapter<ScheduleDetailsContactInfoDTO?>(ScheduleDetailsContactInfoDTO::class.java,
      emptySet(), "contactInfo")

  private val nullableScheduleDetailsLocationDTOAdapter:
      JsonAdapter<ScheduleDetailsLocationDTO?> =
      moshi.adapter<ScheduleDetailsLocationDTO?>(ScheduleDetailsLocationDTO::class.java, emptySet(),
      "location")

  /**
   * Boxed Int for the same reason, so scheduleSlotId can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "scheduleSlotId")

  private val nullableScheduleDetailsSchedulerSourceDTOAdapter:
      JsonAdapter<ScheduleDetailsSchedulerSourceDTO?> =
      moshi.adapter<ScheduleDetailsSchedulerSourceDTO?>(ScheduleDetailsSchedulerSourceDTO::class.java,
      emptySet(), "schedulerSource")

  @Volatile
  private var constructorRef: Constructor<ScheduleDetailsResponseDTO>? = null

  public override fun fromJson(reader: JsonReader): ScheduleDetailsResponseDTO {
    var action: String? = null
    var description: String? = null
    var isSpanishConsent: Boolean? = null
    var scheduleType: ScreeningScheduleTypesDTO? = null
    var scheduleTypeName: ScreeningScheduleTypeNamesDTO? = null
    var ssOUrl: String? = null
    var additionalScheduleType: ScheduleDetailsAdditionalScheduleTypeDTO? = null
    var canRescheduleAppt: Boolean? = null
    var confirmationQuestion: ScheduleDetailsConfirmationQuestionDTO? = null
    var consentGivenText: String? = null
    var consentText: String? = null
    var contactInfo: ScheduleDetailsContactInfoDTO? = null
    var defaultLocCode: String? = null
    var location: ScheduleDetailsLocationDTO? = null
    var messageText: String? = null
    var scheduleSlotId: Int? = null
    var schedulerSource: ScheduleDetailsSchedulerSourceDTO? = null
    var startTime: String? = null
    var surveySessionId: String? = null
    var timeZoneId: String? = null
    // Starts with all 32 bits set, and a set bit at position i asks for parameter i's default.
    // Branches 5 to 19 clear their own bit when the key is read, even when the value is JSON null,
    // so an explicit null replaces the default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options, so its name and value are both skipped. A
      // repeated key is read again and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For required fields an explicit JSON null throws at once, while an absent key is only
          // reported after the object ends.
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
              "action", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          isSpanishConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSpanishConsent",
              "isSpanishConsent", reader)
        }
        3 -> {
          scheduleType = screeningScheduleTypesDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scheduleType", "scheduleType", reader)
        }
        4 -> {
          scheduleTypeName =
              screeningScheduleTypeNamesDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleTypeName",
              "scheduleTypeName", reader)
        }
        5 -> {
          ssOUrl = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf clears bit 5, the index of SSOUrl. Each later branch clears the bit
          // matching its own index, up to bit 19 for timeZoneId.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          additionalScheduleType =
              nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          canRescheduleAppt = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          confirmationQuestion =
              nullableScheduleDetailsConfirmationQuestionDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          consentGivenText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          consentText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          contactInfo = nullableScheduleDetailsContactInfoDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          defaultLocCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          location = nullableScheduleDetailsLocationDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          messageText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          scheduleSlotId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          schedulerSource = nullableScheduleDetailsSchedulerSourceDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          surveySessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          timeZoneId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties present: call the primary constructor directly
    return if (mask0 == 0xfff0001f.toInt()) {
      // Reached only when bits 5 to 19 are all clear, so mask0 equals 0xfff0001f. If only
      // startTime were absent, bit 17 would stay set, mask0 would be 0xfff2001f, and the else
      // branch would run. Required values are checked here because a null local means that key
      // never appeared.
      ScheduleDetailsResponseDTO(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          isSpanishConsent = isSpanishConsent ?: throw Util.missingProperty("isSpanishConsent",
              "isSpanishConsent", reader),
          scheduleType = scheduleType ?: throw Util.missingProperty("scheduleType",
              "scheduleType", reader),
          scheduleTypeName = scheduleTypeName ?: throw Util.missingProperty("scheduleTypeName",
              "scheduleTypeName", reader),
          ssOUrl = ssOUrl,
          additionalScheduleType = additionalScheduleType,
          canRescheduleAppt = canRescheduleAppt,
          confirmationQuestion = confirmationQuestion,
          consentGivenText = consentGivenText,
          consentText = consentText,
          contactInfo = contactInfo,
          defaultLocCode = defaultLocCode,
          location = location,
          messageText = messageText,
          scheduleSlotId = scheduleSlotId,
          schedulerSource = schedulerSource,
          startTime = startTime,
          surveySessionId = surveySessionId,
          timeZoneId = timeZoneId,
      )
    } else {
      // The parameter list mirrors the twenty properties in order, then adds the Int bitmask and
      // DefaultConstructorMarker that Kotlin adds to constructors with defaults. The primitive and
      // boxed class choices must match the declared property types, or the lookup throws
      // NoSuchMethodException.
      val localConstructor: Constructor<ScheduleDetailsResponseDTO> = this.constructorRef ?:
          ScheduleDetailsResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType,
          ScreeningScheduleTypesDTO::class.java, ScreeningScheduleTypeNamesDTO::class.java,
          String::class.java, ScheduleDetailsAdditionalScheduleTypeDTO::class.java,
          Boolean::class.javaObjectType, ScheduleDetailsConfirmationQuestionDTO::class.java,
          String::class.java, String::class.java, ScheduleDetailsContactInfoDTO::class.java,
          String::class.java, ScheduleDetailsLocationDTO::class.java, String::class.java,
          Int::class.javaObjectType, ScheduleDetailsSchedulerSourceDTO::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed as the bitmask and null as the marker. Set bits make the constructor use
      // defaults for the matching null arguments, and bits 0 to 4 belong to required parameters,
      // which are always supplied.
      localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          isSpanishConsent ?: throw Util.missingProperty("isSpanishConsent",
              "isSpanishConsent", reader),
          scheduleType ?: throw Util.missingProperty("scheduleType", "scheduleType", reader),
          scheduleTypeName ?: throw Util.missingProperty("scheduleTypeName", "scheduleTypeName",
              reader),
          ssOUrl,
          additionalScheduleType,
          canRescheduleAppt,
          confirmationQuestion,
          consentGivenText,
          consentText,
          contactInfo,
          defaultLocCode,
          location,
          messageText,
          scheduleSlotId,
          schedulerSource,
          startTime,
          surveySessionId,
          timeZoneId,
          mask0,
          null,
      )
    }
  }

  /**
   * Accepts only non-null values; to write null, callers wrap the adapter with nullSafe. Every
   * property is written, required ones first, in options order. Whether null optional values
   * appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ScheduleDetailsResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("isSpanishConsent")
    booleanAdapter.toJson(writer, value_.isSpanishConsent)
    writer.name("scheduleType")
    screeningScheduleTypesDTOAdapter.toJson(writer, value_.scheduleType)
    writer.name("scheduleTypeName")
    screeningScheduleTypeNamesDTOAdapter.toJson(writer, value_.scheduleTypeName)
    // The key written is SSOUrl, matching options rather than the Kotlin property name, so output
    // reads back through this adapter.
    writer.name("SSOUrl")
    nullableStringAdapter.toJson(writer, value_.ssOUrl)
    writer.name("additionalScheduleType")
    nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter.toJson(writer,
        value_.additionalScheduleType)
    writer.name("canRescheduleAppt")
    nullableBooleanAdapter.toJson(writer, value_.canRescheduleAppt)
    writer.name("confirmationQuestion")
    nullableScheduleDetailsConfirmationQuestionDTOAdapter.toJson(writer,
        value_.confirmationQuestion)
    writer.name("consentGivenText")
    nullableStringAdapter.toJson(writer, value_.consentGivenText)
    writer.name("consentText")
    nullableStringAdapter.toJson(writer, value_.consentText)
    writer.name("contactInfo")
    nullableScheduleDetailsContactInfoDTOAdapter.toJson(writer, value_.contactInfo)
    writer.name("defaultLocCode")
    nullableStringAdapter.toJson(writer, value_.defaultLocCode)
    writer.name("location")
    nullableScheduleDetailsLocationDTOAdapter.toJson(writer, value_.location)
    writer.name("messageText")
    nullableStringAdapter.toJson(writer, value_.messageText)
    writer.name("scheduleSlotId")
    nullableIntAdapter.toJson(writer, value_.scheduleSlotId)
    writer.name("schedulerSource")
    nullableScheduleDetailsSchedulerSourceDTOAdapter.toJson(writer, value_.schedulerSource)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("surveySessionId")
    nullableStringAdapter.toJson(writer, value_.surveySessionId)
    writer.name("timeZoneId")
    nullableStringAdapter.toJson(writer, value_.timeZoneId)
    writer.endObject()
  }

  /**
   * 48 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ScheduleDetailsResponseDTO").append(')')
    }
}
