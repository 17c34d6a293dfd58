/*
 * Converts MibeVelDTO to and from JSON objects using Moshi's streaming reader and writer. fromJson
 * matches each name against the options table and reads its value with the adapter for that
 * field's type. For every optional field it reads, it clears one bit in mask0 or mask1 to record
 * that the name was present. After the object ends, it calls the normal constructor when every
 * optional name appeared. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached in constructorRef, so absent fields get their declared defaults. toJson
 * writes all 37 names in the same fixed order, and both directions share the per-type adapters
 * built at construction.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Reads and writes MibeVelDTO with fixed JSON names. The first eight constructor parameters
 * are required and non-null; the other 29 are nullable and have defaults.
 */
class MibeVelDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MibeVelDTO>() {
    /**
     * The index of each name here is the value selectName returns, and it is also the bit position
     * used for that field. Indexes 0 to 7 are the required fields, indexes 8 to 31 map to bits 8
     * to 31 of mask0, and indexes 32 to 36 map to bits 0 to 4 of mask1. The order also matches the
     * constructor's parameter order. Inserting or moving a name therefore means renumbering the
     * when branches, the mask constants and the reflective parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("examDate", "firstName", "lastName",
            "physicianClinic", "physicianName", "physicianPhone", "status", "uploadFormFileName", "address1",
            "address2", "approvedDate", "biometrics", "birthDate", "city", "companyName", "deadline", "denialDetails",
            "downloadDate", "email", "examFromDate", "examToDate", "gender", "healthInfoRelease", "id", "isFasting",
            "isPregnant", "last4Ssn", "locationCode", "participantOrDependent", "physicianSignatureDate",
            "physicianSigned", "primaryPhoneNumber", "stateId", "submittedOn", "updateDate", "url", "zip")

    /**
     * Serves all eight required String fields, one instance reused for each. The non-null rule is
     * not enforced by this adapter but by the ?: throw after each read in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "examDate")

    /**
     * Used only for the required status field; a null result from it makes fromJson throw
     * unexpectedNull.
     */
    private val mibeVelStatusDTOAdapter: JsonAdapter<MibeVelStatusDTO> =
            moshi.adapter(MibeVelStatusDTO::class.java, emptySet(), "status")

    /**
     * Built from the same String class as stringAdapter, and only the declared nullability
     * differs. A JSON null is therefore kept as null for the 20 optional string fields that share
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")

    /**
     * A Class object cannot carry type arguments, so Types.newParameterizedType builds the List
     * type with its element type before Moshi is asked for the adapter.
     */
    private val nullableListOfMibeVelBiometricDTOAdapter:
            JsonAdapter<List<MibeVelBiometricDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MibeVelBiometricDTO::class.java), emptySet(), "biometrics")

    /**
     * The nested DTO types each get their own adapter from Moshi; a null result is accepted
     * because every field that uses them is optional.
     */
    private val nullableMibeVelDenialDetailsDTOAdapter: JsonAdapter<MibeVelDenialDetailsDTO?> =
            moshi.adapter(MibeVelDenialDetailsDTO::class.java, emptySet(), "denialDetails")

    private val nullableMibeVelGenderDTOAdapter: JsonAdapter<MibeVelGenderDTO?> =
            moshi.adapter(MibeVelGenderDTO::class.java, emptySet(), "gender")

    /**
     * javaObjectType selects the boxed java.lang.Boolean so a value can be null; this adapter
     * serves healthInfoRelease, isFasting, isPregnant and physicianSigned.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "healthInfoRelease")

    /**
     * Boxed Integer for the same reason; used only for id, so a JSON null stays null instead of
     * becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableMibeVelUserTypeDTOAdapter: JsonAdapter<MibeVelUserTypeDTO?> =
            moshi.adapter(MibeVelUserTypeDTO::class.java, emptySet(), "participantOrDependent")

    @Volatile
    private var constructorRef: Constructor<MibeVelDTO>? = null

    /**
     * Expects the reader to be positioned at a JSON object. Every local starts as null so that a
     * missing required name can be detected afterwards. Optional fields rely on the masks instead,
     * because null is also a legal value for them.
     */
    override fun fromJson(reader: JsonReader): MibeVelDTO {
        var examDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var physicianClinic: String? = null
        var physicianName: String? = null
        var physicianPhone: String? = null
        var status: MibeVelStatusDTO? = null
        var uploadFormFileName: String? = null
        var address1: String? = null
        var address2: String? = null
        var approvedDate: String? = null
        var biometrics: List<MibeVelBiometricDTO>? = null
        var birthDate: String? = null
        var city: String? = null
        var companyName: String? = null
        var deadline: String? = null
        var denialDetails: MibeVelDenialDetailsDTO? = null
        var downloadDate: String? = null
        var email: String? = null
        var examFromDate: String? = null
        var examToDate: String? = null
        var gender: MibeVelGenderDTO? = null
        var healthInfoRelease: Boolean? = null
        var id: Int? = null
        var isFasting: Boolean? = null
        var isPregnant: Boolean? = null
        var last4Ssn: String? = null
        var locationCode: String? = null
        var participantOrDependent: MibeVelUserTypeDTO? = null
        var physicianSignatureDate: String? = null
        var physicianSigned: Boolean? = null
        var primaryPhoneNumber: String? = null
        var stateId: String? = null
        var submittedOn: String? = null
        var updateDate: String? = null
        var url: String? = null
        var zip: String? = null
        // A set bit means "use the default for this parameter". Starting at -1 sets all 32 bits,
        // and reading each optional name clears its bit. Bits 0 to 7 belong to the required fields
        // and are never cleared.
        var mask0 = -1
        // Holds the bits for indexes 32 to 36 in its low five bits; its upper 27 bits stay set
        // because no parameter maps to them.
        var mask1 = -1
        reader.beginObject()
        // Names are routed by value rather than by position, so the order of members in the JSON
        // does not matter.
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when the name is not listed.
            // If a name appears twice, the later value overwrites the earlier one and its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed as well so the reader moves past the whole value,
                    // including any nested object or array, before the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A required name with an explicit JSON null fails here at once with
                    // unexpectedNull. A required name that never appears is caught only after the
                    // loop, by missingProperty.
                    examDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("examDate", "examDate", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName", "firstName", reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "lastName", reader)
                }
                3 -> {
                    physicianClinic = stringAdapter.fromJson(reader) ?: throw unexpectedNull("physicianClinic",
                            "physicianClinic", reader)
                }
                4 -> {
                    physicianName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("physicianName",
                            "physicianName", reader)
                }
                5 -> {
                    physicianPhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("physicianPhone",
                            "physicianPhone", reader)
                }
                6 -> {
                    status = mibeVelStatusDTOAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                            reader)
                }
                7 -> {
                    uploadFormFileName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uploadFormFileName",
                            "uploadFormFileName", reader)
                }
                8 -> {
                    // A JSON null still clears the bit. An explicit null therefore reaches the
                    // object as null, while an absent name gets the constructor's default.
                    address1 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    approvedDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // An explicit null and an absent name both leave biometrics null at this
                    // point; only the absent case keeps bit 11 set, so only that case receives the
                    // default.
                    biometrics = nullableListOfMibeVelBiometricDTOAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 11).inv()
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    birthDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 12).inv()
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 13).inv()
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 14).inv()
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    deadline = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 15).inv()
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    denialDetails = nullableMibeVelDenialDetailsDTOAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 16).inv()
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    downloadDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 17).inv()
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 18).inv()
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    examFromDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 19).inv()
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    examToDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 20).inv()
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    gender = nullableMibeVelGenderDTOAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 21).inv()
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    healthInfoRelease = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 22).inv()
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 23).inv()
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    isFasting = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 24).inv()
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    isPregnant = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 25).inv()
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    last4Ssn = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 26).inv()
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    locationCode = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 27).inv()
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    participantOrDependent = nullableMibeVelUserTypeDTOAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 28).inv()
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    physicianSignatureDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 29).inv()
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    physicianSigned = nullableBooleanAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 30).inv()
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    primaryPhoneNumber = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 31).inv()
                    mask0 = mask0 and 0x7fffffff
                }
                // Index 32 starts the second mask at bit 0. For example, zip at index 36 clears
                // bit 36 - 32 = 4, which is value 0x10.
                32 -> {
                    stateId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 32).inv()
                    mask1 = mask1 and 0x0000_0001.inv()
                }
                33 -> {
                    submittedOn = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 33).inv()
                    mask1 = mask1 and 0x0000_0002.inv()
                }
                34 -> {
                    updateDate = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 34).inv()
                    mask1 = mask1 and 0x0000_0004.inv()
                }
                35 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 35).inv()
                    mask1 = mask1 and 0x0000_0008.inv()
                }
                36 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 36).inv()
                    mask1 = mask1 and 0x0000_0010.inv()
                }
            }
        }
        // The required-field checks come after this point, because a required name can appear
        // anywhere in the object.
        reader.endObject()
        // mask0 equal to 0xff means bits 8 to 31 are all cleared, so every optional name from
        // address1 to primaryPhoneNumber was read and only the eight required bits remain. mask1
        // equal to 0xffffffe0 means bits 0 to 4 are cleared, covering stateId through zip. For
        // example, an object missing only zip leaves mask1 at 0xfffffff0, fails this test and
        // takes the reflective path.
        if (mask0 == 0x000000ff && mask1 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            @Suppress("UNCHECKED_CAST")
            return MibeVelDTO(
                examDate = examDate ?: throw missingProperty("examDate", "examDate", reader),
                firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
                physicianClinic = physicianClinic ?: throw missingProperty("physicianClinic", "physicianClinic",
                        reader),
                physicianName = physicianName ?: throw missingProperty("physicianName", "physicianName", reader),
                physicianPhone = physicianPhone ?: throw missingProperty("physicianPhone", "physicianPhone", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                uploadFormFileName = uploadFormFileName ?: throw missingProperty("uploadFormFileName",
                        "uploadFormFileName", reader),
                address1 = address1,
                address2 = address2,
                approvedDate = approvedDate,
                biometrics = biometrics,
                birthDate = birthDate,
                city = city,
                companyName = companyName,
                deadline = deadline,
                denialDetails = denialDetails,
                downloadDate = downloadDate,
                email = email,
                examFromDate = examFromDate,
                examToDate = examToDate,
                gender = gender,
                healthInfoRelease = healthInfoRelease,
                id = id,
                isFasting = isFasting,
                isPregnant = isPregnant,
                last4Ssn = last4Ssn,
                locationCode = locationCode,
                participantOrDependent = participantOrDependent,
                physicianSignatureDate = physicianSignatureDate,
                physicianSigned = physicianSigned,
                primaryPhoneNumber = primaryPhoneNumber,
                stateId = stateId,
                submittedOn = submittedOn,
                updateDate = updateDate,
                url = url,
                zip = zip,
            )
        }
        // Reflectively invoke the synthetic defaults constructor, which applies default arguments for us
        val localConstructor = constructorRef
                ?: MibeVelDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        MibeVelStatusDTO::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        MibeVelDenialDetailsDTO::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, MibeVelGenderDTO::class.java,
                        Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        MibeVelUserTypeDTO::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                        it }
        // Reached only when at least one optional name was absent. The lookup above must list the
        // 37 field types, two primitive ints and the marker class in constructor order, or
        // getDeclaredConstructor throws NoSuchMethodException. The arguments follow the same
        // order, then mask0 and mask1, so parameters whose bit is still set receive their
        // defaults. Required values are still checked with missingProperty and never fall back to
        // a default. An exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            examDate ?: throw missingProperty("examDate", "examDate", reader),
            // examDate
            firstName ?: throw missingProperty("firstName", "firstName", reader),
            // firstName
            lastName ?: throw missingProperty("lastName", "lastName", reader),
            // lastName
            physicianClinic ?: throw missingProperty("physicianClinic", "physicianClinic", reader),
            // physicianClinic
            physicianName ?: throw missingProperty("physicianName", "physicianName", reader),
            // physicianName
            physicianPhone ?: throw missingProperty("physicianPhone", "physicianPhone", reader),
            // physicianPhone
            status ?: throw missingProperty("status", "status", reader),
            // status
            uploadFormFileName ?: throw missingProperty("uploadFormFileName", "uploadFormFileName", reader),
            // uploadFormFileName
            address1,
            // address1
            address2,
            // address2
            approvedDate,
            // approvedDate
            biometrics,
            // biometrics
            birthDate,
            // birthDate
            city,
            // city
            companyName,
            // companyName
            deadline,
            // deadline
            denialDetails,
            // denialDetails
            downloadDate,
            // downloadDate
            email,
            // email
            examFromDate,
            // examFromDate
            examToDate,
            // examToDate
            gender,
            // gender
            healthInfoRelease,
            // healthInfoRelease
            id,
            // id
            isFasting,
            // isFasting
            isPregnant,
            // isPregnant
            last4Ssn,
            // last4Ssn
            locationCode,
            // locationCode
            participantOrDependent,
            // participantOrDependent
            physicianSignatureDate,
            // physicianSignatureDate
            physicianSigned,
            // physicianSigned
            primaryPhoneNumber,
            // primaryPhoneNumber
            stateId,
            // stateId
            submittedOn,
            // submittedOn
            updateDate,
            // updateDate
            url,
            // url
            zip,
            // zip
            mask0,
            mask1,
            /*DefaultConstructorMarker=*/null)
    }

    /**
     * Writes every name in options order, including names whose value is null. Whether a null
     * entry actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MibeVelDTO?) {
        if (value_ == null) {
            // This adapter never emits a top-level null itself; writing JSON null for a missing
            // object is left to a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written match the options table exactly, so output read back through fromJson
        // lands on the same indexes and bits.
        writer.name("examDate")
        stringAdapter.toJson(writer, value_.examDate)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("physicianClinic")
        stringAdapter.toJson(writer, value_.physicianClinic)
        writer.name("physicianName")
        stringAdapter.toJson(writer, value_.physicianName)
        writer.name("physicianPhone")
        stringAdapter.toJson(writer, value_.physicianPhone)
        writer.name("status")
        mibeVelStatusDTOAdapter.toJson(writer, value_.status)
        writer.name("uploadFormFileName")
        stringAdapter.toJson(writer, value_.uploadFormFileName)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("approvedDate")
        nullableStringAdapter.toJson(writer, value_.approvedDate)
        writer.name("biometrics")
        // The element type given to the list adapter must stay MibeVelBiometricDTO.
        // Otherwise elements are read into a different type than the field declares.
        nullableListOfMibeVelBiometricDTOAdapter.toJson(writer, value_.biometrics)
        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("deadline")
        nullableStringAdapter.toJson(writer, value_.deadline)
        writer.name("denialDetails")
        // Nested values are delegated to their own adapters, which write at the position of the
        // name just set.
        nullableMibeVelDenialDetailsDTOAdapter.toJson(writer, value_.denialDetails)
        writer.name("downloadDate")
        nullableStringAdapter.toJson(writer, value_.downloadDate)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("examFromDate")
        nullableStringAdapter.toJson(writer, value_.examFromDate)
        writer.name("examToDate")
        nullableStringAdapter.toJson(writer, value_.examToDate)
        writer.name("gender")
        nullableMibeVelGenderDTOAdapter.toJson(writer, value_.gender)
        writer.name("healthInfoRelease")
        nullableBooleanAdapter.toJson(writer, value_.healthInfoRelease)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isFasting")
        nullableBooleanAdapter.toJson(writer, value_.isFasting)
        writer.name("isPregnant")
        nullableBooleanAdapter.toJson(writer, value_.isPregnant)
        writer.name("last4Ssn")
        nullableStringAdapter.toJson(writer, value_.last4Ssn)
        writer.name("locationCode")
        nullableStringAdapter.toJson(writer, value_.locationCode)
        writer.name("participantOrDependent")
        nullableMibeVelUserTypeDTOAdapter.toJson(writer, value_.participantOrDependent)
        writer.name("physicianSignatureDate")
        nullableStringAdapter.toJson(writer, value_.physicianSignatureDate)
        writer.name("physicianSigned")
        nullableBooleanAdapter.toJson(writer, value_.physicianSigned)
        writer.name("primaryPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.primaryPhoneNumber)
        writer.name("stateId")
        nullableStringAdapter.toJson(writer, value_.stateId)
        writer.name("submittedOn")
        nullableStringAdapter.toJson(writer, value_.submittedOn)
        writer.name("updateDate")
        nullableStringAdapter.toJson(writer, value_.updateDate)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        // This must balance the beginObject above; otherwise the writer is left inside an
        // unfinished object.
        writer.endObject()
    }

    /**
     * 38 is the exact length: "GeneratedJsonAdapter(" has 21 characters, "MibeVelDTO" has
     * 16, and ")" has 1.
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(").append("MibeVelDTO").append(')')
    }
}
