/*
 * Moshi adapter that turns a JSON object into a UserActivitiesResponseDTO and back. fromJson
 * matches each name against a fixed options table, reads values into local variables and tracks
 * which optional properties were present in a bit mask. When every optional property was present,
 * it calls the constructor directly. Otherwise it calls Kotlin's default-argument constructor
 * through reflection, looks that constructor up once and caches it in a volatile field. toJson
 * writes all 22 properties in a fixed order, using the same per-type adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Each nested adapter is resolved once from the Moshi instance passed in and reused for every
 * property of that type. For example, booleanAdapter serves canDo, hasReachedLimit and isAGoal,
 * even though its lookup is labelled "canDo".
 */
class UserActivitiesResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserActivitiesResponseDTO>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branch numbers in fromJson. It must also match the mask bits: indices 11 to 21 clear bits 11
     * to 21. Inserting a name without renumbering both would put values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "canDo", "description", "endDate", "hasReachedLimit", "id", "isAGoal", "name", "programId",
        "proof", "status", "submissionFrequency", "categories", "categoryIcon", "hasMaxPending",
        "isGateKeeper", "isRecommended", "primaryCategory", "programName",
        "proofDescriptionRequired", "proofFileRequired", "reward", "task",
    )

    /**
     * Created with the primitive Boolean class, so it serves the non-null Boolean properties. The
     * nullable ones use nullableBooleanAdapter with the boxed type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "canDo",
    )

    /**
     * Shared by description, endDate and name. The declared non-null type does not stop fromJson
     * from returning null for a JSON null, so each caller checks with ?: throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    /**
     * Shared by id and programId. A string that cannot be parsed fails inside this adapter, not in
     * this class.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java,
        emptySet(),
        "id",
    )

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for the element type
     * ActivityApprovalRequestDTO rather than for a raw List.
     */
    private val listOfActivityApprovalRequestDTOAdapter:
        JsonAdapter<List<ActivityApprovalRequestDTO>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActivityApprovalRequestDTO::class.java,
        ),
        emptySet(),
        "proof",
    )

    private val contentStatusDTOAdapter: JsonAdapter<ContentStatusDTO> = moshi.adapter(
        ContentStatusDTO::class.java,
        emptySet(),
        "status",
    )

    private val frequencyDTOAdapter: JsonAdapter<FrequencyDTO> = moshi.adapter(
        FrequencyDTO::class.java,
        emptySet(),
        "submissionFrequency",
    )

    /**
     * Same List<ContentCategoryDTO> type shape as the proof adapter uses for its own element type.
     * Only the declared nullability differs, and it lets a JSON null be stored as-is for
     * categories.
     */
    private val nullableListOfContentCategoryDTOAdapter: JsonAdapter<List<ContentCategoryDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContentCategoryDTO::class.java,
            ),
            emptySet(),
            "categories",
        )

    private val nullableContentCategoryIconDTOAdapter: JsonAdapter<ContentCategoryIconDTO?> =
        moshi.adapter(
            ContentCategoryIconDTO::class.java,
            emptySet(),
            "categoryIcon",
        )

    /**
     * Uses Boolean::class.javaObjectType, the boxed Boolean. This matches the java.lang.Boolean
     * parameters that the reflective constructor lookup expects for the nullable flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasMaxPending",
    )

    private val nullableContentCategoryDTOAdapter: JsonAdapter<ContentCategoryDTO?> =
        moshi.adapter(
            ContentCategoryDTO::class.java,
            emptySet(),
            "primaryCategory",
        )

    /**
     * Resolved from the same String class as stringAdapter. It only differs in being allowed to
     * yield null, for programName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "programName",
    )

    private val nullableRewardDTOAdapter: JsonAdapter<RewardDTO?> = moshi.adapter(
        RewardDTO::class.java,
        emptySet(),
        "reward",
    )

    private val nullableTaskDTOAdapter: JsonAdapter<TaskDTO?> = moshi.adapter(
        TaskDTO::class.java,
        emptySet(),
        "task",
    )

    @Volatile
    private var constructorRef: Constructor<UserActivitiesResponseDTO>? = null

    /**
     * Reads one JSON object. Required properties (indices 0 to 10) throw unexpectedNull as soon as
     * a JSON null is read, and missingProperty at the end if never seen. Optional properties (11
     * to 21) accept null and are recorded in the mask.
     */
    override fun fromJson(reader: JsonReader): UserActivitiesResponseDTO {
        reader.beginObject()
        // Each optional property that was read clears its bit; the default constructor uses the rest
        var mask = -1
        var canDo: Boolean? = null
        var description: String? = null
        var endDate: String? = null
        var hasReachedLimit: Boolean? = null
        var id: UUID? = null
        var isAGoal: Boolean? = null
        var name: String? = null
        var programId: UUID? = null
        var proof: List<ActivityApprovalRequestDTO>? = null
        var status: ContentStatusDTO? = null
        var submissionFrequency: FrequencyDTO? = null
        var categories: List<ContentCategoryDTO>? = null
        var categoryIcon: ContentCategoryIconDTO? = null
        var hasMaxPending: Boolean? = null
        var isGateKeeper: Boolean? = null
        var isRecommended: Boolean? = null
        var primaryCategory: ContentCategoryDTO? = null
        var programName: String? = null
        var proofDescriptionRequired: Boolean? = null
        var proofFileRequired: Boolean? = null
        var reward: RewardDTO? = null
        var task: TaskDTO? = null
        // A repeated name is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options returns -1. Both the name and its whole value,
                    // including nested objects or arrays, are skipped so the reader stays aligned
                    // on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required Boolean that is present but null fails here, with the JSON path
                    // from reader. An absent one fails later with missingProperty.
                    canDo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canDo",
                        "canDo",
                        reader,
                    )
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                3 -> {
                    hasReachedLimit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasReachedLimit",
                        "hasReachedLimit",
                        reader,
                    )
                }
                4 -> {
                    id = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                5 -> {
                    isAGoal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAGoal",
                        "isAGoal",
                        reader,
                    )
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                7 -> {
                    programId = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programId", "programId", reader)
                }
                8 -> {
                    proof = listOfActivityApprovalRequestDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("proof", "proof", reader)
                }
                9 -> {
                    status = contentStatusDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                10 -> {
                    submissionFrequency = frequencyDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "submissionFrequency",
                            "submissionFrequency",
                            reader,
                        )
                }
                11 -> {
                    // An explicit JSON null still clears the bit. The property then becomes null
                    // instead of taking its constructor default, so "present as null" and "absent"
                    // give different results.
                    categories = nullableListOfContentCategoryDTOAdapter.fromJson(reader)
                    // 0xfffff7ff is all ones except bit 11 (0x800), matching options index 11.
                    // Each following branch clears the next bit up, through bit 21 (0x200000) for
                    // task.
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    categoryIcon = nullableContentCategoryIconDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    hasMaxPending = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    isGateKeeper = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    isRecommended = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    primaryCategory = nullableContentCategoryDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    programName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    proofDescriptionRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    proofFileRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    reward = nullableRewardDTOAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    task = nullableTaskDTOAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
            }
        }
        // Consumes the closing brace. Any missing required property is only reported after the
        // whole object has been read.
        reader.endObject()
        // 0xffc007ff is -1 with bits 11 to 21 cleared, meaning all eleven optional names were
        // seen. Example: a payload with only categories and task gives -1 & 0xfffff7ff &
        // 0xffdfffff = 0xffdff7ff. That does not match, so the reflective path runs with bits 12
        // to 20 still set.
        return if (mask == 0xffc007ff.toInt()) {
            // Fast path with no reflection. Every optional value comes from the JSON, so no
            // defaults are needed, and the required ones are checked for null one by one in
            // parameter order.
            UserActivitiesResponseDTO(
                canDo = canDo ?: throw Util.missingProperty("canDo", "canDo", reader),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
                endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                hasReachedLimit = hasReachedLimit ?: throw Util.missingProperty(
                    "hasReachedLimit",
                    "hasReachedLimit",
                    reader,
                ),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isAGoal = isAGoal
                    ?: throw Util.missingProperty("isAGoal", "isAGoal", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                programId = programId ?: throw Util.missingProperty("programId", "programId", reader),
                proof = proof ?: throw Util.missingProperty("proof", "proof", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                submissionFrequency = submissionFrequency ?: throw Util.missingProperty(
                    "submissionFrequency",
                    "submissionFrequency",
                    reader,
                ),
                categories = categories,
                categoryIcon = categoryIcon,
                hasMaxPending = hasMaxPending,
                isGateKeeper = isGateKeeper,
                isRecommended = isRecommended,
                primaryCategory = primaryCategory,
                programName = programName,
                proofDescriptionRequired = proofDescriptionRequired,
                proofFileRequired = proofFileRequired,
                reward = reward,
                task = task,
            )
        } else {
            // Parameter types must follow the primary constructor's order exactly. Required
            // Booleans are primitive, nullable ones boxed, and the list ends with an int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER. Reordering or retyping a DTO property without
            // changing this list makes getDeclaredConstructor fail with NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserActivitiesResponseDTO> =
                this.constructorRef ?: UserActivitiesResponseDTO::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    UUID::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    UUID::class.java,
                    List::class.java,
                    ContentStatusDTO::class.java,
                    FrequencyDTO::class.java,
                    List::class.java,
                    ContentCategoryIconDTO::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    ContentCategoryDTO::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    RewardDTO::class.java,
                    TaskDTO::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Stored only after a successful lookup, so a failed lookup is retried on the
                    // next call.
                    this.constructorRef = it
                }
            // Arguments follow the same order as the lookup above. The mask tells the
            // default-argument constructor which optional parameters were absent, so the DTO's own
            // defaults are used for those positions. The final null fills the marker parameter.
            localConstructor.newInstance(
                canDo ?: throw Util.missingProperty("canDo", "canDo", reader),
                description
                    ?: throw Util.missingProperty("description", "description", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                hasReachedLimit ?: throw Util.missingProperty(
                    "hasReachedLimit",
                    "hasReachedLimit",
                    reader,
                ),
                id ?: throw Util.missingProperty("id", "id", reader),
                isAGoal ?: throw Util.missingProperty("isAGoal", "isAGoal", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                programId ?: throw Util.missingProperty("programId", "programId", reader),
                proof ?: throw Util.missingProperty("proof", "proof", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                submissionFrequency
                    ?: throw Util.missingProperty(
                        "submissionFrequency",
                        "submissionFrequency",
                        reader,
                    ),
                categories,
                categoryIcon,
                hasMaxPending,
                isGateKeeper,
                isRecommended,
                primaryCategory,
                programName,
                proofDescriptionRequired,
                proofFileRequired,
                reward,
                task,
                mask,
                null,
            )
        }
    }

    /**
     * Writes the object in the same property order as the options table. Each value goes through
     * the adapter used for reading it, so read and write formats stay symmetric.
     */
    override fun toJson(writer: JsonWriter, value_: UserActivitiesResponseDTO?) {
        // This adapter does not handle a null DTO itself. Callers that need null support wrap it
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 22 names are always written. For a null optional value the adapter writes a JSON
        // null, and the writer's serializeNulls setting decides whether that name and null appear
        // in the output.
        writer.beginObject()
        writer.name("canDo")
        booleanAdapter.toJson(writer, value_.canDo)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("hasReachedLimit")
        booleanAdapter.toJson(writer, value_.hasReachedLimit)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isAGoal")
        booleanAdapter.toJson(writer, value_.isAGoal)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("programId")
        uUIDAdapter.toJson(writer, value_.programId)
        writer.name("proof")
        listOfActivityApprovalRequestDTOAdapter.toJson(writer, value_.proof)
        writer.name("status")
        contentStatusDTOAdapter.toJson(writer, value_.status)
        writer.name("submissionFrequency")
        frequencyDTOAdapter.toJson(writer, value_.submissionFrequency)
        writer.name("categories")
        nullableListOfContentCategoryDTOAdapter.toJson(writer, value_.categories)
        writer.name("categoryIcon")
        nullableContentCategoryIconDTOAdapter.toJson(writer, value_.categoryIcon)
        writer.name("hasMaxPending")
        nullableBooleanAdapter.toJson(writer, value_.hasMaxPending)
        writer.name("isGateKeeper")
        nullableBooleanAdapter.toJson(writer, value_.isGateKeeper)
        writer.name("isRecommended")
        nullableBooleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("primaryCategory")
        nullableContentCategoryDTOAdapter.toJson(writer, value_.primaryCategory)
        writer.name("programName")
        nullableStringAdapter.toJson(writer, value_.programName)
        writer.name("proofDescriptionRequired")
        nullableBooleanAdapter.toJson(writer, value_.proofDescriptionRequired)
        writer.name("proofFileRequired")
        nullableBooleanAdapter.toJson(writer, value_.proofFileRequired)
        writer.name("reward")
        nullableRewardDTOAdapter.toJson(writer, value_.reward)
        writer.name("task")
        nullableTaskDTOAdapter.toJson(writer, value_.task)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact final length: "GeneratedJsonAdapter(" is 21 characters,
     * "UserActivitiesResponseDTO" is 25, and ")" is 1.
     */
    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(")
        append("UserActivitiesResponseDTO")
        append(')')
    }
}
