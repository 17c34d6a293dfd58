/*
 * Converts between JSON objects and UserProgramLeaderboardChallengeResponseDTO using Moshi. The
 * constructor resolves one delegate adapter per distinct property type, and both fromJson and
 * toJson route each property through those delegates. fromJson collects values into local
 * variables keyed by the options table and records in a bit mask which of the three defaulted
 * properties were seen. It then builds the DTO through the plain constructor, or, when any
 * defaulted property is absent, through a synthetic constructor that it finds by reflection and
 * caches in constructorRef. toJson writes every property back out in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * The Moshi instance is used only to resolve delegate adapters while this object is built and is
 * not kept. All lookups therefore happen once here, and a type with no available adapter makes
 * construction fail rather than a later read.
 */
class UserProgramLeaderboardChallengeResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProgramLeaderboardChallengeResponseDTO>() {
    /**
     * Name table for selectName. The position of each name is the index that the when branches in
     * fromJson match on. Reordering, inserting or removing a name here needs the same change to
     * those branch numbers and to the mask bits used for indices 19 to 21.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "challengeStatus", "description", "durationDays", "endDate",
        "hasRewards", "hasUserJoined", "id", "isCompleted", "joinedFriends",
        "joinedOn", "name", "pointsFirstPositionReward", "pointsSecondPositionReward",
        "pointsThirdPositionReward", "primaryCategory", "startDate", "taskType",
        "type", "categoryIcon", "coverPath", "myLeaderboardPosition"
    )

    /**
     * The trailing string only names the property in Moshi's error message if the lookup fails.
     * The adapter is found by type alone, with no qualifier annotations.
     */
    private val challengeParticipantDTOAdapter: JsonAdapter<ChallengeParticipantDTO> =
        moshi.adapter(
            ChallengeParticipantDTO::class.java,
            emptySet(),
            "author",
        )

    private val challengeStatusDTOAdapter: JsonAdapter<ChallengeStatusDTO> =
        moshi.adapter(
            ChallengeStatusDTO::class.java,
            emptySet(),
            "challengeStatus",
        )

    /**
     * A single String adapter is shared by description, endDate, name and startDate. Because it is
     * typed non-null, a JSON null from it is turned into an error at each call site in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * Looked up by the primitive int class and shared by durationDays and the three points reward
     * properties. javaPrimitiveType is non-null for Int, so the !! cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "durationDays",
        )

    /**
     * Primitive boolean adapter shared by hasRewards, hasUserJoined and isCompleted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasRewards",
        )

    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "id",
        )

    /**
     * Built with Types.newParameterizedType so that Moshi knows the element type FriendResponseDTO
     * at runtime despite erasure, and each element is decoded with that type's adapter.
     */
    private val listOfFriendResponseDTOAdapter: JsonAdapter<List<FriendResponseDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FriendResponseDTO::class.java
            ),
            emptySet(),
            "joinedFriends",
        )

    /**
     * Same String lookup as stringAdapter but typed nullable. It is used for joinedOn and
     * coverPath, where a JSON null is stored as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "joinedOn",
        )

    private val contentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO> =
        moshi.adapter(
            ContentCategoryDTO::class.java,
            emptySet(),
            "primaryCategory",
        )

    private val enumChallengeTypeDTOAdapter: JsonAdapter<EnumChallengeTypeDTO> =
        moshi.adapter(
            EnumChallengeTypeDTO::class.java,
            emptySet(),
            "taskType",
        )

    private val challengeTypeDTOAdapter: JsonAdapter<ChallengeTypeDTO> =
        moshi.adapter(
            ChallengeTypeDTO::class.java,
            emptySet(),
            "type",
        )

    /**
     * Nullable adapters for categoryIcon and myLeaderboardPosition. Together with coverPath, these
     * are the properties whose presence fromJson records in mask0.
     */
    private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
        moshi.adapter(
            ContentCategoryIconDTO::class.java,
            emptySet(),
            "categoryIcon",
        )

    private val nullableLeaderboardPositionDTOAdapter: JsonAdapter<LeaderboardPositionDTO?> =
        moshi.adapter(
            LeaderboardPositionDTO::class.java,
            emptySet(),
            "myLeaderboardPosition",
        )

    @Volatile
    private var constructorRef: Constructor<UserProgramLeaderboardChallengeResponseDTO>? = null

    /**
     * Reads one JSON object. It fails with unexpectedNull when a required property holds an
     * explicit null, and with missingProperty when a required property is still absent after the
     * object ends. Unknown names are skipped, and a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserProgramLeaderboardChallengeResponseDTO {
        // Every property starts as null, so after the loop a null required property means its key
        // never appeared. For joinedOn, categoryIcon, coverPath and myLeaderboardPosition, null
        // can also be a value read from the JSON.
        var author: ChallengeParticipantDTO? = null
        var challengeStatus: ChallengeStatusDTO? = null
        var description: String? = null
        var durationDays: Int? = null
        var endDate: String? = null
        var hasRewards: Boolean? = null
        var hasUserJoined: Boolean? = null
        var id: UUID? = null
        var isCompleted: Boolean? = null
        var joinedFriends: List<FriendResponseDTO>? = null
        var joinedOn: String? = null
        var name: String? = null
        var pointsFirstPositionReward: Int? = null
        var pointsSecondPositionReward: Int? = null
        var pointsThirdPositionReward: Int? = null
        var primaryCategory: ContentCategoryDTO? = null
        var startDate: String? = null
        var taskType: EnumChallengeTypeDTO? = null
        var type: ChallengeTypeDTO? = null
        var categoryIcon: ContentCategoryIconDTO? = null
        var coverPath: String? = null
        var myLeaderboardPosition: LeaderboardPositionDTO? = null
        // All 32 bits start set, and a set bit tells the synthetic constructor to use that
        // parameter's default. Only bits 19, 20 and 21 (categoryIcon, coverPath,
        // myLeaderboardPosition) are ever cleared, and only when their key appears, even with a
        // null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a name not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed so the reader sits at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // For required properties, a present but null value throws at once. The first
                // argument names the Kotlin property and the second the JSON key.
                0 -> author = challengeParticipantDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)

                1 -> challengeStatus = challengeStatusDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeStatus", "challengeStatus", reader)

                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                3 -> durationDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationDays", "durationDays", reader)

                4 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)

                5 -> hasRewards = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasRewards", "hasRewards", reader)

                6 -> hasUserJoined = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasUserJoined", "hasUserJoined", reader)

                7 -> id = uUIDAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                8 -> isCompleted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCompleted", "isCompleted", reader)

                9 -> joinedFriends = listOfFriendResponseDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("joinedFriends", "joinedFriends", reader)

                // joinedOn is nullable but has no default in the constructor calls below, so it
                // clears no mask bit. An absent key leaves it null, the same as an explicit null.
                10 -> {
                    joinedOn = nullableStringAdapter.fromJson(reader)
                }
                11 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                12 -> pointsFirstPositionReward = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointsFirstPositionReward", "pointsFirstPositionReward", reader)

                13 -> pointsSecondPositionReward = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointsSecondPositionReward", "pointsSecondPositionReward", reader)

                14 -> pointsThirdPositionReward = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointsThirdPositionReward", "pointsThirdPositionReward", reader)

                15 -> primaryCategory = contentCategoryDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryCategory", "primaryCategory", reader)

                16 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)

                17 -> taskType = enumChallengeTypeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taskType", "taskType", reader)

                18 -> type = challengeTypeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                19 -> {
                    categoryIcon = nullableContentCategoryIconDTOAdapter.fromJson(reader)
                    // -0x80001 is every bit except bit 19 (0x80000), so this clears categoryIcon's
                    // bit to mark it as supplied. The next two branches clear bit 20 (0x100000)
                    // and bit 21 (0x200000) the same way.
                    mask0 = mask0 and -0x80001
                }
                20 -> {
                    coverPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x100001
                }
                21 -> {
                    myLeaderboardPosition = nullableLeaderboardPositionDTOAdapter.fromJson(reader)
                    mask0 = mask0 and -0x200001
                }
            }
        }
        // The missingProperty checks below run only after the closing brace is consumed, so a
        // missing required property is reported once the whole object has been read.
        reader.endObject()
        // 0xFFC7FFFF is all bits set except 19, 20 and 21, so this branch runs only when all three
        // defaulted keys were present. For example, if coverPath is absent, mask0 ends as
        // 0xFFD7FFFF with bit 20 still set. The else branch then passes that mask, and the class
        // default is used for coverPath.
        if (mask0 == 0xFFC7FFFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserProgramLeaderboardChallengeResponseDTO(
                author = author ?: throw Util.missingProperty("author", "author", reader),
                challengeStatus = challengeStatus ?: throw Util.missingProperty(
                    "challengeStatus",
                    "challengeStatus",
                    reader
                ),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader
                ),
                durationDays = durationDays ?: throw Util.missingProperty(
                    "durationDays",
                    "durationDays",
                    reader
                ),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                hasRewards = hasRewards ?: throw Util.missingProperty("hasRewards", "hasRewards", reader),
                hasUserJoined = hasUserJoined ?: throw Util.missingProperty(
                    "hasUserJoined",
                    "hasUserJoined",
                    reader
                ),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isCompleted = isCompleted ?: throw Util.missingProperty(
                    "isCompleted",
                    "isCompleted",
                    reader
                ),
                joinedFriends = joinedFriends ?: throw Util.missingProperty(
                    "joinedFriends",
                    "joinedFriends",
                    reader
                ),
                joinedOn = joinedOn,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                pointsFirstPositionReward = pointsFirstPositionReward ?: throw Util.missingProperty(
                    "pointsFirstPositionReward",
                    "pointsFirstPositionReward",
                    reader
                ),
                pointsSecondPositionReward = pointsSecondPositionReward ?: throw Util.missingProperty(
                    "pointsSecondPositionReward",
                    "pointsSecondPositionReward",
                    reader
                ),
                pointsThirdPositionReward = pointsThirdPositionReward ?: throw Util.missingProperty(
                    "pointsThirdPositionReward",
                    "pointsThirdPositionReward",
                    reader
                ),
                primaryCategory = primaryCategory ?: throw Util.missingProperty(
                    "primaryCategory",
                    "primaryCategory",
                    reader
                ),
                startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                taskType = taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                categoryIcon = categoryIcon,
                coverPath = coverPath,
                myLeaderboardPosition = myLeaderboardPosition
            )
        } else {
            // Reflectively invokes the synthetic constructor that includes all parameters
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // After the first successful lookup, later calls reuse the cached reference and skip
            // building the type array.
            if (localConstructor == null) {
                val constructorReturnType =
                    UserProgramLeaderboardChallengeResponseDTO::class.java
                // There are 24 slots: the 22 properties in declaration order, then the int mask
                // and the DefaultConstructorMarker, matching the synthetic constructor Kotlin
                // emits for a class with default parameters. Order and types must match exactly,
                // or getDeclaredConstructor throws NoSuchMethodException.
                val constructorParameterTypes = arrayOfNulls<Class<*>>(24)
                constructorParameterTypes[0] = ChallengeParticipantDTO::class.java
                constructorParameterTypes[1] = ChallengeStatusDTO::class.java
                constructorParameterTypes[2] = String::class.java
                // Non-null Int and Boolean parameters are primitives in the JVM signature, so
                // javaPrimitiveType is used instead of the boxed class.
                constructorParameterTypes[3] = Int::class.javaPrimitiveType
                constructorParameterTypes[4] = String::class.java
                constructorParameterTypes[5] = Boolean::class.javaPrimitiveType
                constructorParameterTypes[6] = Boolean::class.javaPrimitiveType
                constructorParameterTypes[7] = UUID::class.java
                constructorParameterTypes[8] = Boolean::class.javaPrimitiveType
                // Generic parameter types are erased, so the list parameter is matched as the raw
                // List class.
                constructorParameterTypes[9] = List::class.java
                constructorParameterTypes[10] = String::class.java
                // A nullable String parameter has the same JVM type as a non-null one.
                constructorParameterTypes[11] = String::class.java
                constructorParameterTypes[12] = Int::class.javaPrimitiveType
                constructorParameterTypes[13] = Int::class.javaPrimitiveType
                constructorParameterTypes[14] = Int::class.javaPrimitiveType
                constructorParameterTypes[15] = ContentCategoryDTO::class.java
                constructorParameterTypes[16] = String::class.java
                constructorParameterTypes[17] = EnumChallengeTypeDTO::class.java
                constructorParameterTypes[18] = ChallengeTypeDTO::class.java
                constructorParameterTypes[19] = ContentCategoryIconDTO::class.java
                constructorParameterTypes[20] = String::class.java
                constructorParameterTypes[21] = LeaderboardPositionDTO::class.java
                // Slot 22 holds the int bit mask. Slot 23 holds the marker type that keeps this
                // constructor distinct from the public one.
                constructorParameterTypes[22] = Int::class.javaPrimitiveType
                constructorParameterTypes[23] = Util.DEFAULT_CONSTRUCTOR_MARKER
                localConstructor = constructorReturnType.getDeclaredConstructor(*constructorParameterTypes).also {
                    this.constructorRef = it
                }
            }
            // Arguments must follow the order of constructorParameterTypes, and reflection unboxes
            // the Int and Boolean values into the primitive slots. The three defaulted values are
            // passed even when null, because a set mask bit makes the constructor ignore them.
            // Exceptions thrown by the DTO's constructor arrive wrapped in
            // InvocationTargetException on this path, unlike the direct call above.
            return localConstructor.newInstance(
                author ?: throw Util.missingProperty("author", "author", reader),
                challengeStatus ?: throw Util.missingProperty("challengeStatus", "challengeStatus", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                durationDays ?: throw Util.missingProperty("durationDays", "durationDays", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                hasRewards ?: throw Util.missingProperty("hasRewards", "hasRewards", reader),
                hasUserJoined ?: throw Util.missingProperty("hasUserJoined", "hasUserJoined", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
                joinedFriends ?: throw Util.missingProperty("joinedFriends", "joinedFriends", reader),
                joinedOn,
                name ?: throw Util.missingProperty("name", "name", reader),
                pointsFirstPositionReward ?: throw Util.missingProperty("pointsFirstPositionReward", "pointsFirstPositionReward", reader),
                pointsSecondPositionReward ?: throw Util.missingProperty("pointsSecondPositionReward", "pointsSecondPositionReward", reader),
                pointsThirdPositionReward ?: throw Util.missingProperty("pointsThirdPositionReward", "pointsThirdPositionReward", reader),
                primaryCategory ?: throw Util.missingProperty("primaryCategory", "primaryCategory", reader),
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                categoryIcon, // Default parameter
                coverPath, // Default parameter
                myLeaderboardPosition, // Default parameter
                mask0, // Mask for default parameters
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes all 22 properties under their JSON names in a fixed order, using the same delegate
     * adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value: UserProgramLeaderboardChallengeResponseDTO?) {
        // A null DTO is rejected instead of being written as JSON null. Callers that need nulls
        // must go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        challengeParticipantDTOAdapter.toJson(writer, value.author)
        writer.name("challengeStatus")
        challengeStatusDTOAdapter.toJson(writer, value.challengeStatus)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("durationDays")
        intAdapter.toJson(writer, value.durationDays)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("hasRewards")
        booleanAdapter.toJson(writer, value.hasRewards)
        writer.name("hasUserJoined")
        booleanAdapter.toJson(writer, value.hasUserJoined)
        writer.name("id")
        uUIDAdapter.toJson(writer, value.id)
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value.isCompleted)
        writer.name("joinedFriends")
        listOfFriendResponseDTOAdapter.toJson(writer, value.joinedFriends)
        writer.name("joinedOn")
        nullableStringAdapter.toJson(writer, value.joinedOn)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("pointsFirstPositionReward")
        intAdapter.toJson(writer, value.pointsFirstPositionReward)
        writer.name("pointsSecondPositionReward")
        intAdapter.toJson(writer, value.pointsSecondPositionReward)
        writer.name("pointsThirdPositionReward")
        intAdapter.toJson(writer, value.pointsThirdPositionReward)
        writer.name("primaryCategory")
        contentCategoryDTOAdapter.toJson(writer, value.primaryCategory)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("taskType")
        enumChallengeTypeDTOAdapter.toJson(writer, value.taskType)
        writer.name("type")
        challengeTypeDTOAdapter.toJson(writer, value.type)
        // A null value of a nullable property reaches the writer as a JSON null, and whether its
        // name is kept depends on the writer's serializeNulls setting. fromJson treats an omitted
        // value and a null value differently for the three defaulted properties: omitted gives the
        // class default, null gives null.
        writer.name("categoryIcon")
        nullableContentCategoryIconDTOAdapter.toJson(writer, value.categoryIcon)
        writer.name("coverPath")
        nullableStringAdapter.toJson(writer, value.coverPath)
        writer.name("myLeaderboardPosition")
        nullableLeaderboardPositionDTOAdapter.toJson(writer, value.myLeaderboardPosition)
        writer.endObject()
    }

    /**
     * Identifies the adapter by the DTO type it handles. The 64 is only the builder's initial
     * capacity.
     */
    override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(")
            append("UserProgramLeaderboardChallengeResponseDTO")
            append(')')
        }
}
