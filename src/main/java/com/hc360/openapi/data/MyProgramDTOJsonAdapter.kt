/*
 * Converts MyProgramDTO to and from JSON with Moshi, using one adapter per property type that is
 * fetched from the Moshi instance when the adapter is built. fromJson matches each name against
 * the options table and keeps every value in a nullable local. It also clears a bit in a mask for
 * each defaulted property (indexes 15–29) it sees. After the object is read, it checks the
 * required values and builds the result through the primary constructor, or, when any defaulted
 * property was absent, through a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes every property back under the same names and in the same order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * All adapter lookups run in the field initializers, so if the Moshi instance cannot supply one
 * (for example for UUID or the DTO types), construction of this adapter fails rather than the
 * first parse.
 */
class MyProgramDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyProgramDTO>() {
    /**
     * A name's position here is the index selectName returns and the branch number in fromJson,
     * and names 15–29 also line up with mask bits 15–29. Adding or reordering a name means
     * renumbering those branches, the mask constants and the comparison value together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories",
            "description", "endDate", "healthOutcomeDescription", "id", "includeBeldaZa",
            "includeCoachingSessions", "includeHra", "levels", "maxRewardAmount",
            "maxRewardAmountCash", "name", "nicotineAttestationDesc", "nicotineAttestationTitle",
            "startDate", "beldaZaEndDate", "beldaZaIsGatekeeper",
            "beldaZaRewardAmount", "beldaZaRewardType",
            "beldaZaStartDate", "coachingIsGatekeeper", "coachingRewardAmount",
            "coachingRewardType", "coverPath", "currentLevel", "hraEndDate", "hraIsGatekeeper",
            "hraRewardAmount", "hraRewardType", "hraStartDate")

    /**
     * The third argument only names a property for lookup error messages. Each adapter is reused
     * for every property of its type.
     */
    private val listOfContentCategoryDTOAdapter:
            JsonAdapter<List<ContentCategoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentCategoryDTO::class.java), emptySet(), "categories")

    /**
     * Shared by description, endDate, name and startDate, where fromJson treats a null result as
     * an error for those required properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Same String type as stringAdapter, but used where null is accepted, so its results are
     * stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "healthOutcomeDescription")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * Looked up for the primitive boolean to match the non-null include flags. The gatekeeper
     * flags use the boxed type through nullableBooleanAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "includeBeldaZa")

    private val listOfProgramLevelDTOAdapter: JsonAdapter<List<ProgramLevelDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProgramLevelDTO::class.java),
            emptySet(), "levels")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "maxRewardAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "beldaZaIsGatekeeper")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "beldaZaRewardAmount")

    /**
     * One adapter serves all three reward type properties.
     */
    private val nullableRewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO?> =
            moshi.adapter(RewardTypeDTO::class.java, emptySet(), "beldaZaRewardType")

    /**
     * Reads a single optional level object, separate from the list adapter used for levels.
     */
    private val nullableProgramLevelDTOAdapter: JsonAdapter<ProgramLevelDTO?> =
            moshi.adapter(ProgramLevelDTO::class.java, emptySet(), "currentLevel")

    /**
     * Holds the default-argument constructor once the first parse that lacks a defaulted property
     * has looked it up. It is volatile so a value written by one thread is seen by others. Two
     * threads racing here simply look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<MyProgramDTO>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required
     * value that is null throws inside the loop, while one that is absent throws only after the
     * whole object is read.
     */
    override fun fromJson(reader: JsonReader): MyProgramDTO? {
        // Assigned only on the fallback path, from either the cached field or a fresh lookup.
        var constructorRef1: Constructor<MyProgramDTO>
        reader.beginObject()
        var categories: List<ContentCategoryDTO>? = null
        var description: String? = null
        var endDate: String? = null
        var healthOutcomeDescription: String? = null
        var id: UUID? = null
        var includeBeldaZa: Boolean? = null
        var includeCoachingSessions: Boolean? = null
        var includeHra: Boolean? = null
        var levels: List<ProgramLevelDTO>? = null
        var maxRewardAmount: Int? = null
        var maxRewardAmountCash: Int? = null
        var name: String? = null
        var nicotineAttestationDesc: String? = null
        var nicotineAttestationTitle: String? = null
        var startDate: String? = null
        var beldaZaEndDate: String? = null
        var beldaZaIsGatekeeper: Boolean? = null
        var beldaZaRewardAmount: Int? = null
        var beldaZaRewardType: RewardTypeDTO? = null
        var beldaZaStartDate: String? = null
        var coachingIsGatekeeper: Boolean? = null
        var coachingRewardAmount: Int? = null
        var coachingRewardType: RewardTypeDTO? = null
        var coverPath: String? = null
        var currentLevel: ProgramLevelDTO? = null
        var hraEndDate: String? = null
        var hraIsGatekeeper: Boolean? = null
        var hraRewardAmount: Int? = null
        var hraRewardType: RewardTypeDTO? = null
        var hraStartDate: String? = null
        // Starts with all 32 bits set, and each branch 15–29 clears its own bit, so a bit still
        // set in 15–29 means that key never appeared and the constructor should apply its default.
        // Example: if every key is present except hraStartDate, mask0 ends as 0xc0007fff with bit
        // 29 still set, which is 0xe0007fff.
        var mask0 = -1
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. The name and its whole value,
            // including nested objects, are skipped, so unknown keys do not fail the parse.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categories = listOfContentCategoryDTOAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable property fails here at once, with
                    // the reader's path in the message.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }
                // This property has no mask bit, so when the key is missing it reaches the
                // constructor as plain null.
                3 -> healthOutcomeDescription = nullableStringAdapter.fromJson(reader)
                4 -> {
                    id = uUIDAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                5 -> {
                    includeBeldaZa = booleanAdapter.fromJson(reader)
                    if (includeBeldaZa == null) {
                        throw Util.unexpectedNull("includeBeldaZa",
                                "includeBeldaZa", reader)
                    }
                }
                6 -> {
                    includeCoachingSessions = booleanAdapter.fromJson(reader)
                    if (includeCoachingSessions == null) {
                        throw Util.unexpectedNull("includeCoachingSessions", "includeCoachingSessions",
                                reader)
                    }
                }
                7 -> {
                    includeHra = booleanAdapter.fromJson(reader)
                    if (includeHra == null) {
                        throw Util.unexpectedNull("includeHra", "includeHra", reader)
                    }
                }
                8 -> {
                    levels = listOfProgramLevelDTOAdapter.fromJson(reader)
                    if (levels == null) {
                        throw Util.unexpectedNull("levels", "levels", reader)
                    }
                }
                9 -> {
                    maxRewardAmount = intAdapter.fromJson(reader)
                    if (maxRewardAmount == null) {
                        throw Util.unexpectedNull("maxRewardAmount", "maxRewardAmount", reader)
                    }
                }
                10 -> {
                    maxRewardAmountCash = intAdapter.fromJson(reader)
                    if (maxRewardAmountCash == null) {
                        throw Util.unexpectedNull("maxRewardAmountCash", "maxRewardAmountCash", reader)
                    }
                }
                11 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                12 -> nicotineAttestationDesc = nullableStringAdapter.fromJson(reader)
                13 -> nicotineAttestationTitle = nullableStringAdapter.fromJson(reader)
                14 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                }
                15 -> {
                    beldaZaEndDate = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through and overrides the constructor's default.
                    mask0 = mask0 and (0xffff7fff.toInt())
                }
                16 -> {
                    beldaZaIsGatekeeper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffeffff.toInt())
                }
                17 -> {
                    beldaZaRewardAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffdffff.toInt())
                }
                18 -> {
                    beldaZaRewardType = nullableRewardTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffbffff.toInt())
                }
                19 -> {
                    beldaZaStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfff7ffff.toInt())
                }
                20 -> {
                    coachingIsGatekeeper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffefffff.toInt())
                }
                21 -> {
                    coachingRewardAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffdfffff.toInt())
                }
                22 -> {
                    coachingRewardType = nullableRewardTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffbfffff.toInt())
                }
                23 -> {
                    coverPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xff7fffff.toInt())
                }
                24 -> {
                    currentLevel = nullableProgramLevelDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfeffffff.toInt())
                }
                25 -> {
                    hraEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfdffffff.toInt())
                }
                26 -> {
                    hraIsGatekeeper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfbffffff.toInt())
                }
                27 -> {
                    hraRewardAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xf7ffffff.toInt())
                }
                28 -> {
                    hraRewardType = nullableRewardTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0xefffffff.toInt())
                }
                29 -> {
                    hraStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xdfffffff.toInt())
                }
            }
        }
        // Consumes the closing brace; required values are checked only after this point.
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly
        if (mask0 == 0xc0007fff.toInt()) {
            // These checks appear again in the else branch because the smart casts to non-null
            // types must hold at each constructor call.
            if (categories == null) {
                throw Util.missingProperty("categories", "categories", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (endDate == null) {
                throw Util.missingProperty("endDate", "endDate", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (includeBeldaZa == null) {
                throw Util.missingProperty("includeBeldaZa", "includeBeldaZa", reader)
            }
            if (includeCoachingSessions == null) {
                throw Util.missingProperty("includeCoachingSessions", "includeCoachingSessions", reader)
            }
            if (includeHra == null) {
                throw Util.missingProperty("includeHra", "includeHra", reader)
            }
            if (levels == null) {
                throw Util.missingProperty("levels", "levels", reader)
            }
            if (maxRewardAmount == null) {
                throw Util.missingProperty("maxRewardAmount", "maxRewardAmount", reader)
            }
            if (maxRewardAmountCash == null) {
                throw Util.missingProperty("maxRewardAmountCash", "maxRewardAmountCash", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            }
            // A direct call avoids reflection, and the nullable values are passed exactly as read.
            return MyProgramDTO(categories, description, endDate, healthOutcomeDescription,
                    id, includeBeldaZa, includeCoachingSessions, includeHra,
                    levels, maxRewardAmount, maxRewardAmountCash, name,
                    nicotineAttestationDesc, nicotineAttestationTitle, startDate,
                    beldaZaEndDate, beldaZaIsGatekeeper,
                    beldaZaRewardAmount, beldaZaRewardType,
                    beldaZaStartDate, coachingIsGatekeeper, coachingRewardAmount,
                    coachingRewardType, coverPath, currentLevel, hraEndDate, hraIsGatekeeper,
                    hraRewardAmount, hraRewardType, hraStartDate)
        } else {
            // The volatile field is read once, so the null test and the later use see the same
            // value.
            val localConstructor = constructorRef
            if (localConstructor == null) {
                // These types must match the JVM signature exactly: required Boolean and Int are
                // primitives, nullable ones are boxed, and then come the int mask and the
                // DefaultConstructorMarker that Kotlin appends to default-argument constructors.
                // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                val cs = arrayOfNulls<Class<*>>(32)
                cs[0] = List::class.java
                cs[1] = String::class.java
                cs[2] = String::class.java
                cs[3] = String::class.java
                cs[4] = UUID::class.java
                cs[5] = Boolean::class.javaPrimitiveType
                cs[6] = Boolean::class.javaPrimitiveType
                cs[7] = Boolean::class.javaPrimitiveType
                cs[8] = List::class.java
                cs[9] = Int::class.javaPrimitiveType
                cs[10] = Int::class.javaPrimitiveType
                cs[11] = String::class.java
                cs[12] = String::class.java
                cs[13] = String::class.java
                cs[14] = String::class.java
                cs[15] = String::class.java
                cs[16] = Boolean::class.javaObjectType
                cs[17] = Int::class.javaObjectType
                cs[18] = RewardTypeDTO::class.java
                cs[19] = String::class.java
                cs[20] = Boolean::class.javaObjectType
                cs[21] = Int::class.javaObjectType
                cs[22] = RewardTypeDTO::class.java
                cs[23] = String::class.java
                cs[24] = ProgramLevelDTO::class.java
                cs[25] = String::class.java
                cs[26] = Boolean::class.javaObjectType
                cs[27] = Int::class.javaObjectType
                cs[28] = RewardTypeDTO::class.java
                cs[29] = String::class.java
                cs[30] = Int::class.javaPrimitiveType
                cs[31] = Util.DEFAULT_CONSTRUCTOR_MARKER
                // The result is stored so later parses skip the reflective lookup.
                constructorRef1 = MyProgramDTO::class.java.getDeclaredConstructor(*cs)
                constructorRef = constructorRef1
            } else {
                constructorRef1 = localConstructor
            }
            if (categories == null) {
                throw Util.missingProperty("categories", "categories", reader)
            }
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (endDate == null) {
                throw Util.missingProperty("endDate", "endDate", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (includeBeldaZa == null) {
                throw Util.missingProperty("includeBeldaZa", "includeBeldaZa", reader)
            }
            if (includeCoachingSessions == null) {
                throw Util.missingProperty("includeCoachingSessions", "includeCoachingSessions", reader)
            }
            if (includeHra == null) {
                throw Util.missingProperty("includeHra", "includeHra", reader)
            }
            if (levels == null) {
                throw Util.missingProperty("levels", "levels", reader)
            }
            if (maxRewardAmount == null) {
                throw Util.missingProperty("maxRewardAmount", "maxRewardAmount", reader)
            }
            if (maxRewardAmountCash == null) {
                throw Util.missingProperty("maxRewardAmountCash", "maxRewardAmountCash", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            }
            // mask0 tells the constructor which parameters take their defaults, and the trailing
            // null fills the marker slot. Reflection boxes the arguments, and an exception thrown
            // inside the constructor comes back wrapped in InvocationTargetException.
            return constructorRef1.newInstance(categories, description, endDate,
                healthOutcomeDescription, id, includeBeldaZa, includeCoachingSessions,
                includeHra, levels, maxRewardAmount, maxRewardAmountCash, name,
                nicotineAttestationDesc, nicotineAttestationTitle, startDate,
                beldaZaEndDate, beldaZaIsGatekeeper,
                beldaZaRewardAmount, beldaZaRewardType,
                beldaZaStartDate, coachingIsGatekeeper, coachingRewardAmount,
                coachingRewardType, coverPath, currentLevel, hraEndDate, hraIsGatekeeper,
                hraRewardAmount, hraRewardType, hraStartDate, mask0,
                null
            )
        }
    }

    /**
     * A null value is refused rather than written as JSON null; callers who need nulls wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyProgramDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes all 30 names in options order, including the nullable ones. Whether a null
            // value shows up in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("categories")
            listOfContentCategoryDTOAdapter.toJson(writer, value_.categories)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("endDate")
            stringAdapter.toJson(writer, value_.endDate)
            writer.name("healthOutcomeDescription")
            nullableStringAdapter.toJson(writer, value_.healthOutcomeDescription)
            writer.name("id")
            uUIDAdapter.toJson(writer, value_.id)
            writer.name("includeBeldaZa")
            booleanAdapter.toJson(writer, value_.includeBeldaZa)
            writer.name("includeCoachingSessions")
            booleanAdapter.toJson(writer, value_.includeCoachingSessions)
            writer.name("includeHra")
            booleanAdapter.toJson(writer, value_.includeHra)
            writer.name("levels")
            listOfProgramLevelDTOAdapter.toJson(writer, value_.levels)
            writer.name("maxRewardAmount")
            intAdapter.toJson(writer, value_.maxRewardAmount)
            writer.name("maxRewardAmountCash")
            intAdapter.toJson(writer, value_.maxRewardAmountCash)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("nicotineAttestationDesc")
            nullableStringAdapter.toJson(writer, value_.nicotineAttestationDesc)
            writer.name("nicotineAttestationTitle")
            nullableStringAdapter.toJson(writer, value_.nicotineAttestationTitle)
            writer.name("startDate")
            stringAdapter.toJson(writer, value_.startDate)
            writer.name("beldaZaEndDate")
            nullableStringAdapter.toJson(writer, value_.beldaZaEndDate)
            writer.name("beldaZaIsGatekeeper")
            nullableBooleanAdapter.toJson(writer, value_.beldaZaIsGatekeeper)
            writer.name("beldaZaRewardAmount")
            nullableIntAdapter.toJson(writer, value_.beldaZaRewardAmount)
            writer.name("beldaZaRewardType")
            nullableRewardTypeDTOAdapter.toJson(writer, value_.beldaZaRewardType)
            writer.name("beldaZaStartDate")
            nullableStringAdapter.toJson(writer, value_.beldaZaStartDate)
            writer.name("coachingIsGatekeeper")
            nullableBooleanAdapter.toJson(writer, value_.coachingIsGatekeeper)
            writer.name("coachingRewardAmount")
            nullableIntAdapter.toJson(writer, value_.coachingRewardAmount)
            writer.name("coachingRewardType")
            nullableRewardTypeDTOAdapter.toJson(writer, value_.coachingRewardType)
            writer.name("coverPath")
            nullableStringAdapter.toJson(writer, value_.coverPath)
            writer.name("currentLevel")
            nullableProgramLevelDTOAdapter.toJson(writer, value_.currentLevel)
            writer.name("hraEndDate")
            nullableStringAdapter.toJson(writer, value_.hraEndDate)
            writer.name("hraIsGatekeeper")
            nullableBooleanAdapter.toJson(writer, value_.hraIsGatekeeper)
            writer.name("hraRewardAmount")
            nullableIntAdapter.toJson(writer, value_.hraRewardAmount)
            writer.name("hraRewardType")
            nullableRewardTypeDTOAdapter.toJson(writer, value_.hraRewardType)
            writer.name("hraStartDate")
            nullableStringAdapter.toJson(writer, value_.hraStartDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // A capacity of 34 equals the result length: 21 characters for the prefix, 12 for the type
        // name and 1 for the closing parenthesis.
        return buildString(34) { append("GeneratedJsonAdapter(").append("MyProgramDTO").append(')') }
    }
}
