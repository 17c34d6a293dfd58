/*
 * Converts UserGroupDTO to and from a JSON object, passing each field to an adapter fetched once
 * from Moshi at construction. fromJson gathers fields into local nullables and records in a
 * bitmask which of the three optional fields appeared. It then builds the object through the
 * ordinary constructor, or, when any optional field was missing, through Kotlin's synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all nine fields in declaration order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class UserGroupDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserGroupDTO>() {
    /**
     * selectName returns a name's index in this list, and the when branches below are keyed on
     * those indices, so reordering the list without renumbering them would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "createdAt",
            "group",
            "id",
            "isBlocked",
            "isMember",
            "updatedAt",
            "blockedAt",
            "deletedAt",
            "joinedAt",
        )
    /**
     * Shared by createdAt and updatedAt, and booleanAdapter below is likewise shared by isBlocked
     * and isMember.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val groupInfoDTOAdapter: JsonAdapter<GroupInfoDTO> = moshi.adapter(GroupInfoDTO::class.java, emptySet(), "group")
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBlocked")
    /**
     * Typed as String? so that a JSON null for an optional field is stored as null instead of
     * raising unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "blockedAt")

    @Volatile private var constructorRef: Constructor<UserGroupDTO>? = null

    override fun fromJson(reader: JsonReader): UserGroupDTO =
        reader.run {
            var createdAt: String? = null
            var group: GroupInfoDTO? = null
            var id: UUID? = null
            var isBlocked: Boolean? = null
            var isMember: Boolean? = null
            var updatedAt: String? = null
            var blockedAt: String? = null
            var deletedAt: String? = null
            var joinedAt: String? = null
            // All bits start set. Bits 6, 7 and 8 (0x40, 0x80, 0x100) correspond to blockedAt,
            // deletedAt and joinedAt, the seventh to ninth constructor parameters, and each bit is
            // cleared when its field is read.
            var mask0 = -1

            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A required field given as JSON null fails here at once with unexpectedNull,
                    // while one that never appears is detected only after endObject, by
                    // missingProperty.
                    0 ->
                        createdAt =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "createdAt",
                                "createdAt",
                                reader,
                            )

                    1 ->
                        group =
                            groupInfoDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "group",
                                "group",
                                reader,
                            )

                    2 ->
                        id =
                            uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                    3 ->
                        isBlocked =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isBlocked",
                                "isBlocked",
                                reader,
                            )

                    4 ->
                        isMember =
                            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "isMember",
                                "isMember",
                                reader,
                            )

                    5 ->
                        updatedAt =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "updatedAt",
                                "updatedAt",
                                reader,
                            )

                    6 -> {
                        // An explicit JSON null is accepted and still counts as present for the
                        // mask check after the loop.
                        blockedAt = nullableStringAdapter.fromJson(reader)

                        // Mark the property as present so its default is not applied
                        mask0 = mask0 and 0x40.inv()
                    }

                    7 -> {
                        deletedAt = nullableStringAdapter.fromJson(reader)

                        // Mark the property as present so its default is not applied
                        mask0 = mask0 and 0x80.inv()
                    }

                    8 -> {
                        joinedAt = nullableStringAdapter.fromJson(reader)

                        // Mark the property as present so its default is not applied
                        mask0 = mask0 and 0x100.inv()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            // 0xfffffe3f is -1 with exactly bits 6 to 8 cleared, so this branch runs only when all
            // three optional names appeared. For example, JSON carrying only blockedAt leaves
            // mask0 at 0xffffffbf, which takes the reflective path.
            if (mask0 == 0xfffffe3f.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                UserGroupDTO(
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    group = group ?: throw Util.missingProperty("group", "group", reader),
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
                    isMember = isMember ?: throw Util.missingProperty("isMember", "isMember", reader),
                    updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                    blockedAt = blockedAt,
                    deletedAt = deletedAt,
                    joinedAt = joinedAt,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor with a mask
                @Suppress("UNCHECKED_CAST")
                val localConstructor =
                    this@UserGroupDTOJsonAdapter.constructorRef
                        ?: UserGroupDTO::class.java
                            .getDeclaredConstructor(
                                String::class.java,
                                GroupInfoDTO::class.java,
                                UUID::class.java,
                                Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this@UserGroupDTOJsonAdapter.constructorRef = it }

                // The trailing mask tells the synthetic constructor which optional parameters to
                // replace with their defaults: in the example above, the still-set bits 7 and 8
                // make deletedAt and joinedAt default to null. The final null fills the
                // DefaultConstructorMarker slot, and required fields are still null-checked before
                // the call.
                localConstructor.newInstance(
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    group ?: throw Util.missingProperty("group", "group", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
                    isMember ?: throw Util.missingProperty("isMember", "isMember", reader),
                    updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                    blockedAt,
                    deletedAt,
                    joinedAt,
                    mask0,
                    null,
                )
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value: UserGroupDTO?,
    ): Unit =
        writer.run {
            // Passing null throws instead of emitting JSON null, so this adapter on its own cannot
            // serialise a nullable UserGroupDTO.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            beginObject()
            name("createdAt")
            stringAdapter.toJson(writer, value.createdAt)
            name("group")
            groupInfoDTOAdapter.toJson(writer, value.group)
            name("id")
            uuidAdapter.toJson(writer, value.id)
            name("isBlocked")
            booleanAdapter.toJson(writer, value.isBlocked)
            name("isMember")
            booleanAdapter.toJson(writer, value.isMember)
            name("updatedAt")
            stringAdapter.toJson(writer, value.updatedAt)
            // Names are written even when an optional value is null, and whether the pair then
            // appears as null or is dropped depends on the writer's serializeNulls setting.
            name("blockedAt")
            nullableStringAdapter.toJson(writer, value.blockedAt)
            name("deletedAt")
            nullableStringAdapter.toJson(writer, value.deletedAt)
            name("joinedAt")
            nullableStringAdapter.toJson(writer, value.joinedAt)
            endObject()
        }

    /**
     * Capacity 34 is the 21-character prefix plus the 12-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("UserGroupDTO")
        append(')')
    }

}
