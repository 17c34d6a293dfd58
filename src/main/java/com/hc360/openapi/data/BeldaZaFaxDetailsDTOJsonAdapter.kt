/*
 * Converts JSON objects to and from BeldaZaFaxDetailsDTO through Moshi. fromJson reads each key
 * once and matches it against the options table by index. It decodes the value with one of five
 * shared delegate adapters and holds the result in a local variable; unknown keys are skipped. An
 * int bitmask records which of the three optional keys appeared: when all three did, the primary
 * constructor is called, and otherwise a reflectively found constructor receives the mask so that
 * the DTO's defaults fill the gaps. toJson writes all 22 properties under fixed names, and
 * constructorRef is the only state that changes after construction.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for BeldaZaFaxDetailsDTO. Its nineteen non-null properties must appear
 * in the JSON with non-null values. The three nullable ones (faxRequestLogId, faxStatusDate,
 * requestDate) may be absent, and the constructor default is used for them when they are.
 */
class BeldaZaFaxDetailsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BeldaZaFaxDetailsDTO>() {

    /**
     * The position of each name here is the index selectName returns, and so the number of its
     * branch in fromJson. Indexes 19–21 are the optional keys, and those same numbers are the mask
     * bits cleared for them. Reordering this list means renumbering both the when branches and the
     * mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("faxErrorMessage", "faxReportId", "faxSid", "faxStatus", "includeEmail", "isCompleted", "isConsentGiven", "isDelivered", "isError", "physicianClinic", "physicianFax", "physicianName", "physicianPhone", "resultName", "screeningResultId", "userEmail", "userPhoneExtension", "userPhoneNumber", "userPhoneType", "faxRequestLogId", "faxStatusDate", "requestDate")

    /**
     * The last argument only labels the lookup in Moshi's error messages. This one adapter is
     * shared by every required String property, not just faxErrorMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "faxErrorMessage")

    /**
     * Shared by all five required Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "includeEmail")

    /**
     * Int::class.java is the primitive int type, used only for the required screeningResultId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "screeningResultId")

    /**
     * Int::class.javaObjectType is the boxed Integer, a separate lookup from intAdapter, so
     * faxRequestLogId can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "faxRequestLogId")

    /**
     * Same String type as stringAdapter but typed String?. It is used for faxStatusDate and
     * requestDate, where a JSON null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "faxStatusDate")

    @Volatile
    private var constructorRef: Constructor<BeldaZaFaxDetailsDTO>? = null

    /**
     * Reads exactly one JSON object, so the reader must be positioned at its opening brace. A
     * repeated key overwrites the earlier value; for example, {"faxSid":"a","faxSid":"b"} yields
     * faxSid "b".
     */
    override fun fromJson(reader: JsonReader): BeldaZaFaxDetailsDTO {
        // Every bit starts set, meaning "use the default" for that parameter, and only branches
        // 19–21 clear a bit. Example: if only faxStatusDate is present, mask becomes -1 and
        // -0x100001 = -0x100001, which is not -0x380001. The else branch then runs with bits 19
        // and 21 still set.
        var mask = -1
        var faxErrorMessage: String? = null
        var faxReportId: String? = null
        var faxSid: String? = null
        var faxStatus: String? = null
        var includeEmail: Boolean? = null
        var isCompleted: Boolean? = null
        var isConsentGiven: Boolean? = null
        var isDelivered: Boolean? = null
        var isError: Boolean? = null
        var physicianClinic: String? = null
        var physicianFax: String? = null
        var physicianName: String? = null
        var physicianPhone: String? = null
        var resultName: String? = null
        var screeningResultId: Int? = null
        var userEmail: String? = null
        var userPhoneExtension: String? = null
        var userPhoneNumber: String? = null
        var userPhoneType: String? = null
        var faxRequestLogId: Int? = null
        var faxStatusDate: String? = null
        var requestDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a name not in options, selectName returns -1 without consuming it, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    // Unknown keys are thus ignored, unless the reader was set to fail on unknown
                    // names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For required properties, a JSON null ends parsing here with an exception
                    // naming the key and the reader path. A key that never appears is only caught
                    // later, when the constructor arguments are built. Branches 0–18 all follow
                    // this pattern.
                    faxErrorMessage = stringAdapter.fromJson(reader)
                    if (faxErrorMessage == null) {
                        throw Util.unexpectedNull("faxErrorMessage", "faxErrorMessage", reader)
                    }
                }
                1 -> {
                    faxReportId = stringAdapter.fromJson(reader)
                    if (faxReportId == null) {
                        throw Util.unexpectedNull("faxReportId", "faxReportId", reader)
                    }
                }
                2 -> {
                    faxSid = stringAdapter.fromJson(reader)
                    if (faxSid == null) {
                        throw Util.unexpectedNull("faxSid", "faxSid", reader)
                    }
                }
                3 -> {
                    faxStatus = stringAdapter.fromJson(reader)
                    if (faxStatus == null) {
                        throw Util.unexpectedNull("faxStatus", "faxStatus", reader)
                    }
                }
                4 -> {
                    includeEmail = booleanAdapter.fromJson(reader)
                    if (includeEmail == null) {
                        throw Util.unexpectedNull("includeEmail", "includeEmail", reader)
                    }
                }
                5 -> {
                    isCompleted = booleanAdapter.fromJson(reader)
                    if (isCompleted == null) {
                        throw Util.unexpectedNull("isCompleted", "isCompleted", reader)
                    }
                }
                6 -> {
                    isConsentGiven = booleanAdapter.fromJson(reader)
                    if (isConsentGiven == null) {
                        throw Util.unexpectedNull("isConsentGiven", "isConsentGiven", reader)
                    }
                }
                7 -> {
                    isDelivered = booleanAdapter.fromJson(reader)
                    if (isDelivered == null) {
                        throw Util.unexpectedNull("isDelivered", "isDelivered", reader)
                    }
                }
                8 -> {
                    isError = booleanAdapter.fromJson(reader)
                    if (isError == null) {
                        throw Util.unexpectedNull("isError", "isError", reader)
                    }
                }
                9 -> {
                    physicianClinic = stringAdapter.fromJson(reader)
                    if (physicianClinic == null) {
                        throw Util.unexpectedNull("physicianClinic", "physicianClinic", reader)
                    }
                }
                10 -> {
                    physicianFax = stringAdapter.fromJson(reader)
                    if (physicianFax == null) {
                        throw Util.unexpectedNull("physicianFax", "physicianFax", reader)
                    }
                }
                11 -> {
                    physicianName = stringAdapter.fromJson(reader)
                    if (physicianName == null) {
                        throw Util.unexpectedNull("physicianName", "physicianName", reader)
                    }
                }
                12 -> {
                    physicianPhone = stringAdapter.fromJson(reader)
                    if (physicianPhone == null) {
                        throw Util.unexpectedNull("physicianPhone", "physicianPhone", reader)
                    }
                }
                13 -> {
                    resultName = stringAdapter.fromJson(reader)
                    if (resultName == null) {
                        throw Util.unexpectedNull("resultName", "resultName", reader)
                    }
                }
                14 -> {
                    screeningResultId = intAdapter.fromJson(reader)
                    if (screeningResultId == null) {
                        throw Util.unexpectedNull("screeningResultId", "screeningResultId", reader)
                    }
                }
                15 -> {
                    userEmail = stringAdapter.fromJson(reader)
                    if (userEmail == null) {
                        throw Util.unexpectedNull("userEmail", "userEmail", reader)
                    }
                }
                16 -> {
                    userPhoneExtension = stringAdapter.fromJson(reader)
                    if (userPhoneExtension == null) {
                        throw Util.unexpectedNull("userPhoneExtension", "userPhoneExtension", reader)
                    }
                }
                17 -> {
                    userPhoneNumber = stringAdapter.fromJson(reader)
                    if (userPhoneNumber == null) {
                        throw Util.unexpectedNull("userPhoneNumber", "userPhoneNumber", reader)
                    }
                }
                18 -> {
                    userPhoneType = stringAdapter.fromJson(reader)
                    if (userPhoneType == null) {
                        throw Util.unexpectedNull("userPhoneType", "userPhoneType", reader)
                    }
                }
                19 -> {
                    // Optional properties have no null check. An explicit JSON null stores null
                    // and still clears bit 19, so the object gets null rather than the DTO's
                    // default for this property.
                    faxRequestLogId = nullableIntAdapter.fromJson(reader)
                    // -0x80001 equals the inverse of 1 shl 19, which clears bit 19 only.
                    mask = mask and -0x80001
                }
                20 -> {
                    faxStatusDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 20 only, the inverse of 1 shl 20.
                    mask = mask and -0x100001
                }
                21 -> {
                    requestDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 21 only, the inverse of 1 shl 21. With all three bits cleared,
                    // mask is the inverse of 0x380000, that is -0x380001.
                    mask = mask and -0x200001
                }
            }
        }
        // Required-key checks run only after the whole object, closing brace included, has been
        // consumed.
        reader.endObject()
        // All optional properties present: call the primary constructor directly.
        return if (mask == -0x380001) {
            // The elvis checks run in argument order, so when several required keys are missing
            // the exception names the first of them in this list. For example, JSON lacking both
            // faxSid and userEmail reports faxSid.
            BeldaZaFaxDetailsDTO(
                faxErrorMessage = faxErrorMessage ?: throw Util.missingProperty("faxErrorMessage", "faxErrorMessage", reader),
                faxReportId = faxReportId ?: throw Util.missingProperty("faxReportId", "faxReportId", reader),
                faxSid = faxSid ?: throw Util.missingProperty("faxSid", "faxSid", reader),
                faxStatus = faxStatus ?: throw Util.missingProperty("faxStatus", "faxStatus", reader),
                includeEmail = includeEmail ?: throw Util.missingProperty("includeEmail", "includeEmail", reader),
                isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
                isConsentGiven = isConsentGiven ?: throw Util.missingProperty("isConsentGiven", "isConsentGiven", reader),
                isDelivered = isDelivered ?: throw Util.missingProperty("isDelivered", "isDelivered", reader),
                isError = isError ?: throw Util.missingProperty("isError", "isError", reader),
                physicianClinic = physicianClinic ?: throw Util.missingProperty("physicianClinic", "physicianClinic", reader),
                physicianFax = physicianFax ?: throw Util.missingProperty("physicianFax", "physicianFax", reader),
                physicianName = physicianName ?: throw Util.missingProperty("physicianName", "physicianName", reader),
                physicianPhone = physicianPhone ?: throw Util.missingProperty("physicianPhone", "physicianPhone", reader),
                resultName = resultName ?: throw Util.missingProperty("resultName", "resultName", reader),
                screeningResultId = screeningResultId ?: throw Util.missingProperty("screeningResultId", "screeningResultId", reader),
                userEmail = userEmail ?: throw Util.missingProperty("userEmail", "userEmail", reader),
                userPhoneExtension = userPhoneExtension ?: throw Util.missingProperty("userPhoneExtension", "userPhoneExtension", reader),
                userPhoneNumber = userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber", "userPhoneNumber", reader),
                userPhoneType = userPhoneType ?: throw Util.missingProperty("userPhoneType", "userPhoneType", reader),
                faxRequestLogId = faxRequestLogId,
                faxStatusDate = faxStatusDate,
                requestDate = requestDate
            )
        } else {
            // Some optional properties missing: the synthetic constructor applies defaults for the bits left set in mask.
            val localConstructor = constructorRef
                ?: BeldaZaFaxDetailsDTO::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
                        Boolean::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Arguments are positional and must match the getDeclaredConstructor list above: the
            // 22 property values, then mask, then null in the DefaultConstructorMarker slot. Bits
            // 0–18 are always still set here, since no branch clears them; only bits 19–21 vary
            // with the input. A missing required key throws before newInstance is reached. Any
            // exception from the constructor itself arrives wrapped by reflection.
            localConstructor.newInstance(
                faxErrorMessage ?: throw Util.missingProperty("faxErrorMessage", "faxErrorMessage", reader),
                faxReportId ?: throw Util.missingProperty("faxReportId", "faxReportId", reader),
                faxSid ?: throw Util.missingProperty("faxSid", "faxSid", reader),
                faxStatus ?: throw Util.missingProperty("faxStatus", "faxStatus", reader),
                includeEmail ?: throw Util.missingProperty("includeEmail", "includeEmail", reader),
                isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
                isConsentGiven ?: throw Util.missingProperty("isConsentGiven", "isConsentGiven", reader),
                isDelivered ?: throw Util.missingProperty("isDelivered", "isDelivered", reader),
                isError ?: throw Util.missingProperty("isError", "isError", reader),
                physicianClinic ?: throw Util.missingProperty("physicianClinic", "physicianClinic", reader),
                physicianFax ?: throw Util.missingProperty("physicianFax", "physicianFax", reader),
                physicianName ?: throw Util.missingProperty("physicianName", "physicianName", reader),
                physicianPhone ?: throw Util.missingProperty("physicianPhone", "physicianPhone", reader),
                resultName ?: throw Util.missingProperty("resultName", "resultName", reader),
                screeningResultId ?: throw Util.missingProperty("screeningResultId", "screeningResultId", reader),
                userEmail ?: throw Util.missingProperty("userEmail", "userEmail", reader),
                userPhoneExtension ?: throw Util.missingProperty("userPhoneExtension", "userPhoneExtension", reader),
                userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber", "userPhoneNumber", reader),
                userPhoneType ?: throw Util.missingProperty("userPhoneType", "userPhoneType", reader),
                faxRequestLogId,
                faxStatusDate,
                requestDate,
                mask,
                null
            )
        }
    }

    /**
     * value_ must be non-null. Nullable DTO references are handled by wrapping this adapter with
     * nullSafe(), which writes JSON null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: BeldaZaFaxDetailsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whichever keys were present when the object
        // was read.
        writer.beginObject()
        writer.name("faxErrorMessage")
        stringAdapter.toJson(writer, value_.faxErrorMessage)
        writer.name("faxReportId")
        stringAdapter.toJson(writer, value_.faxReportId)
        writer.name("faxSid")
        stringAdapter.toJson(writer, value_.faxSid)
        writer.name("faxStatus")
        stringAdapter.toJson(writer, value_.faxStatus)
        writer.name("includeEmail")
        booleanAdapter.toJson(writer, value_.includeEmail)
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("isConsentGiven")
        booleanAdapter.toJson(writer, value_.isConsentGiven)
        writer.name("isDelivered")
        booleanAdapter.toJson(writer, value_.isDelivered)
        writer.name("isError")
        booleanAdapter.toJson(writer, value_.isError)
        writer.name("physicianClinic")
        stringAdapter.toJson(writer, value_.physicianClinic)
        writer.name("physicianFax")
        stringAdapter.toJson(writer, value_.physicianFax)
        writer.name("physicianName")
        stringAdapter.toJson(writer, value_.physicianName)
        writer.name("physicianPhone")
        stringAdapter.toJson(writer, value_.physicianPhone)
        writer.name("resultName")
        stringAdapter.toJson(writer, value_.resultName)
        writer.name("screeningResultId")
        intAdapter.toJson(writer, value_.screeningResultId)
        writer.name("userEmail")
        stringAdapter.toJson(writer, value_.userEmail)
        writer.name("userPhoneExtension")
        stringAdapter.toJson(writer, value_.userPhoneExtension)
        writer.name("userPhoneNumber")
        stringAdapter.toJson(writer, value_.userPhoneNumber)
        writer.name("userPhoneType")
        stringAdapter.toJson(writer, value_.userPhoneType)
        writer.name("faxRequestLogId")
        // A null optional value is written as a JSON null. Moshi's writer then drops both the
        // value and its name unless serializeNulls is enabled, so the three optional keys may be
        // absent from the output.
        nullableIntAdapter.toJson(writer, value_.faxRequestLogId)
        writer.name("faxStatusDate")
        nullableStringAdapter.toJson(writer, value_.faxStatusDate)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)
        writer.endObject()
    }

    /**
     * Only labels the adapter for debugging; 53 is an initial buffer capacity, not a length limit.
     */
    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("BeldaZaFaxDetailsDTO")
            append(')')
        }
    }

}
