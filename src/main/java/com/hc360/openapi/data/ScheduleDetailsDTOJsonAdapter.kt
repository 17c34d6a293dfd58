/*
 * Converts ScheduleDetailsDTO to and from a JSON object with Moshi, one property per key in the
 * options table. fromJson reads keys in any order through per-type adapters. It rejects a JSON
 * null or a missing key for the five required properties, and it records in a bit mask which of
 * the fourteen optional properties appeared. When all fourteen appeared it calls the primary
 * constructor; otherwise it builds the object through a defaults constructor found by reflection,
 * cached in constructorRef, which receives that mask. toJson writes all nineteen keys in one fixed
 * order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDetailsDTO>() {
    /**
     * The index of each name here is the value selectName returns and the branch number in
     * fromJson, and for optional names it is also the mask bit position (index 5 is 0x20, index 18
     * is 0x40000). Reordering the names means renumbering the branches, the mask bits and the
     * constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "description",
        "isSpanishConsent",
        "scheduleType",
        "scheduleTypeName",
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
        "timeZoneId"
    )

    /**
     * This non-null adapter serves the required string properties action and description. The last
     * argument is only a property name that Moshi uses when it reports a failed adapter lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")

    /**
     * Looked up by the primitive boolean type for the required isSpanishConsent, whereas
     * nullableBooleanAdapter below uses the boxed type so it can carry null.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSpanishConsent")

    private val screeningScheduleTypesDTOAdapter = moshi.adapter<ScreeningScheduleTypesDTO>(ScreeningScheduleTypesDTO::class.java, emptySet(), "scheduleType")

    private val screeningScheduleTypeNamesDTOAdapter = moshi.adapter<ScreeningScheduleTypeNamesDTO>(ScreeningScheduleTypeNamesDTO::class.java, emptySet(), "scheduleTypeName")

    private val nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter = moshi.adapter<ScheduleDetailsAdditionalScheduleTypeDTO?>(ScheduleDetailsAdditionalScheduleTypeDTO::class.java, emptySet(), "additionalScheduleType")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "canRescheduleAppt")

    private val nullableScheduleDetailsConfirmationQuestionDTOAdapter = moshi.adapter<ScheduleDetailsConfirmationQuestionDTO?>(ScheduleDetailsConfirmationQuestionDTO::class.java, emptySet(), "confirmationQuestion")

    /**
     * A single nullable String adapter is shared by all seven optional string properties, from
     * consentGivenText through timeZoneId.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "consentGivenText")

    private val nullableScheduleDetailsContactInfoDTOAdapter = moshi.adapter<ScheduleDetailsContactInfoDTO?>(ScheduleDetailsContactInfoDTO::class.java, emptySet(), "contactInfo")

    private val nullableScheduleDetailsLocationDTOAdapter = moshi.adapter<ScheduleDetailsLocationDTO?>(ScheduleDetailsLocationDTO::class.java, emptySet(), "location")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "scheduleSlotId")

    private val nullableScheduleDetailsSchedulerSourceDTOAdapter = moshi.adapter<ScheduleDetailsSchedulerSourceDTO?>(ScheduleDetailsSchedulerSourceDTO::class.java, emptySet(), "schedulerSource")

    @Volatile
    private var constructorRef: Constructor<ScheduleDetailsDTO>? = null

    /**
     * Reads one JSON object into local variables, then picks a construction path from the mask.
     * Required values are checked twice: once for an explicit JSON null as each key is read, and
     * once for absence after the object ends.
     */
    override fun fromJson(reader: JsonReader): ScheduleDetailsDTO {
        var result: ScheduleDetailsDTO
        var options: Int
        reader.beginObject()
        var action: String? = null
        var description: String? = null
        var isSpanishConsent: Boolean? = null
        var scheduleType: ScreeningScheduleTypesDTO? = null
        var scheduleTypeName: ScreeningScheduleTypeNamesDTO? = null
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
        // Each optional property that is read clears its bit
        var mask = -1

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for any
            // key not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value are skipped so the reader is
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        // A key that is present with a JSON null fails here at once; a key that
                        // never appears is caught only after the loop, by missingProperty.
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                2 -> {
                    isSpanishConsent = booleanAdapter.fromJson(reader)
                    if (isSpanishConsent == null) {
                        throw Util.unexpectedNull("isSpanishConsent", "isSpanishConsent", reader)
                    }
                }

                3 -> {
                    scheduleType = screeningScheduleTypesDTOAdapter.fromJson(reader)
                    if (scheduleType == null) {
                        throw Util.unexpectedNull("scheduleType", "scheduleType", reader)
                    }
                }

                4 -> {
                    scheduleTypeName = screeningScheduleTypeNamesDTOAdapter.fromJson(reader)
                    if (scheduleTypeName == null) {
                        throw Util.unexpectedNull("scheduleTypeName", "scheduleTypeName", reader)
                    }
                }

                5 -> {
                    additionalScheduleType = nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null is kept as null instead of being replaced by a default. If a key
                    // repeats, the last value wins and the bit stays cleared.
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    canRescheduleAppt = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    confirmationQuestion = nullableScheduleDetailsConfirmationQuestionDTOAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    consentGivenText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    consentText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    contactInfo = nullableScheduleDetailsContactInfoDTOAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    defaultLocCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    location = nullableScheduleDetailsLocationDTOAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    messageText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    scheduleSlotId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    schedulerSource = nullableScheduleDetailsSchedulerSourceDTOAdapter.fromJson(reader)
                    // -32769 equals 0x8000.inv(), the bit for option index 15, which is the same
                    // pattern the other optional branches follow.
                    options = -32769
                    mask = mask and options
                }

                16 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    surveySessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    timeZoneId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: no defaults needed, use the primary constructor
        if (mask == -524257) {
            // The required checks come after the loop because keys may arrive in any order; an
            // absent key throws missingProperty naming the property.
            if (action == null) throw Util.missingProperty("action", "action", reader)
            if (description == null) throw Util.missingProperty("description", "description", reader)
            if (isSpanishConsent == null) throw Util.missingProperty("isSpanishConsent", "isSpanishConsent", reader)
            if (scheduleType == null) throw Util.missingProperty("scheduleType", "scheduleType", reader)
            if (scheduleTypeName == null) throw Util.missingProperty("scheduleTypeName", "scheduleTypeName", reader)
            result = ScheduleDetailsDTO(
                action,
                description,
                isSpanishConsent,
                scheduleType,
                scheduleTypeName,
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
                timeZoneId
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's synthetic defaults constructor takes the 19 properties in declaration
                // order, then an Int mask and the DefaultConstructorMarker. The types listed must
                // match ScheduleDetailsDTO's primary constructor exactly, including the primitive
                // boolean for isSpanishConsent and the boxed types for the optional Boolean and
                // Int, or getDeclaredConstructor throws NoSuchMethodException.
                constructor = ScheduleDetailsDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    ScreeningScheduleTypesDTO::class.java,
                    ScreeningScheduleTypeNamesDTO::class.java,
                    ScheduleDetailsAdditionalScheduleTypeDTO::class.java,
                    Boolean::class.javaObjectType,
                    ScheduleDetailsConfirmationQuestionDTO::class.java,
                    String::class.java,
                    String::class.java,
                    ScheduleDetailsContactInfoDTO::class.java,
                    String::class.java,
                    ScheduleDetailsLocationDTO::class.java,
                    String::class.java,
                    Integer::class.java,
                    ScheduleDetailsSchedulerSourceDTO::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The array has 21 slots: the 19 properties, the mask at index 19 and the marker,
            // passed as null, at index 20.
            val objArr = arrayOfNulls<Any>(21)
            if (action == null) throw Util.missingProperty("action", "action", reader)
            objArr[0] = action

            if (description == null) throw Util.missingProperty("description", "description", reader)
            objArr[1] = description

            if (isSpanishConsent == null) throw Util.missingProperty("isSpanishConsent", "isSpanishConsent", reader)
            objArr[2] = isSpanishConsent

            if (scheduleType == null) throw Util.missingProperty("scheduleType", "scheduleType", reader)
            objArr[3] = scheduleType

            if (scheduleTypeName == null) throw Util.missingProperty("scheduleTypeName", "scheduleTypeName", reader)
            objArr[4] = scheduleTypeName

            objArr[5] = additionalScheduleType
            objArr[6] = canRescheduleAppt
            objArr[7] = confirmationQuestion
            objArr[8] = consentGivenText
            objArr[9] = consentText
            objArr[10] = contactInfo
            objArr[11] = defaultLocCode
            objArr[12] = location
            objArr[13] = messageText
            objArr[14] = scheduleSlotId
            objArr[15] = schedulerSource
            objArr[16] = startTime
            objArr[17] = surveySessionId
            objArr[18] = timeZoneId
            // For each parameter whose bit is still set in the mask, the constructor applies that
            // parameter's declared default and ignores the null value in the array.
            objArr[19] = mask
            objArr[20] = null

            // Reflection wraps any exception the constructor throws in an
            // InvocationTargetException, which reaches the caller unchanged from here.
            val newInstance = constructor.newInstance(*objArr)
            result = newInstance as ScheduleDetailsDTO
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ScheduleDetailsDTO?) {
        // Refuses a null value; a caller that needs null written must wrap this adapter with
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        // Keys are always written in the options order, whether or not they were present when the
        // object was read.
        stringAdapter.toJson(writer, value.action)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("isSpanishConsent")
        booleanAdapter.toJson(writer, value.isSpanishConsent)
        writer.name("scheduleType")
        screeningScheduleTypesDTOAdapter.toJson(writer, value.scheduleType)
        writer.name("scheduleTypeName")
        screeningScheduleTypeNamesDTOAdapter.toJson(writer, value.scheduleTypeName)
        writer.name("additionalScheduleType")
        // Optional values go through nullable adapters. Whether a null name-value pair appears in
        // the output depends on the writer's serializeNulls setting.
        nullableScheduleDetailsAdditionalScheduleTypeDTOAdapter.toJson(writer, value.additionalScheduleType)
        writer.name("canRescheduleAppt")
        nullableBooleanAdapter.toJson(writer, value.canRescheduleAppt)
        writer.name("confirmationQuestion")
        nullableScheduleDetailsConfirmationQuestionDTOAdapter.toJson(writer, value.confirmationQuestion)
        writer.name("consentGivenText")
        nullableStringAdapter.toJson(writer, value.consentGivenText)
        writer.name("consentText")
        nullableStringAdapter.toJson(writer, value.consentText)
        writer.name("contactInfo")
        nullableScheduleDetailsContactInfoDTOAdapter.toJson(writer, value.contactInfo)
        writer.name("defaultLocCode")
        nullableStringAdapter.toJson(writer, value.defaultLocCode)
        writer.name("location")
        nullableScheduleDetailsLocationDTOAdapter.toJson(writer, value.location)
        writer.name("messageText")
        nullableStringAdapter.toJson(writer, value.messageText)
        writer.name("scheduleSlotId")
        nullableIntAdapter.toJson(writer, value.scheduleSlotId)
        writer.name("schedulerSource")
        nullableScheduleDetailsSchedulerSourceDTOAdapter.toJson(writer, value.schedulerSource)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("surveySessionId")
        nullableStringAdapter.toJson(writer, value.surveySessionId)
        writer.name("timeZoneId")
        nullableStringAdapter.toJson(writer, value.timeZoneId)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name in logs and error messages instead of the default object
     * identity.
     */
    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter").append("(ScheduleDetailsDTO)")
        return sb.toString()
    }
}
