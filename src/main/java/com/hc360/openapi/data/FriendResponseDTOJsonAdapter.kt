/*
 * Converts FriendResponseDTO to and from a JSON object with eight keys, each named like its
 * property. fromJson reads keys in any order and skips unknown ones. The five required values fail
 * the read if they are null or missing. Reading avatarPath, department or location clears a bit in
 * a mask. When all three were read, the primary constructor is called directly. Otherwise a
 * defaults constructor is found by reflection, cached in constructorRef, and passed the mask.
 * toJson writes all eight keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON", "PropertyName", "KDocMissingDocumentation", "VALUE_FROM_JAVA_ANNOTATION")
public class FriendResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FriendResponseDTO>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "id", "lastName",
            "status", "userName", "avatarPath", "department", "location")

    /**
     * Shared by firstName, lastName and userName; it is the non-null String adapter, so a null
     * value reaches the explicit checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    private val userStatusDTOAdapter: JsonAdapter<UserStatusDTO> =
            moshi.adapter(UserStatusDTO::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "avatarPath")

    private val nullableDepartmentDTOAdapter: JsonAdapter<DepartmentDTO?> =
            moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")

    private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?> =
            moshi.adapter(LocationDTO::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<FriendResponseDTO>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FriendResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): FriendResponseDTO? {
        var firstName: String? = null
        var id: UUID? = null
        var lastName: String? = null
        var status: UserStatusDTO? = null
        var userName: String? = null
        var avatarPath: String? = null
        var department: DepartmentDTO? = null
        var location: LocationDTO? = null
        // -1 sets every bit; bits 5, 6 and 7 match the parameter positions of avatarPath,
        // department and location.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        // Fails on an explicit JSON null, while a key that is absent is caught
                        // only when the object is built.
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }

                1 -> {
                    id = uuidAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                2 -> {
                    // If a key appears twice, the later value overwrites the earlier one in every
                    // branch.
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }

                3 -> {
                    status = userStatusDTOAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                4 -> {
                    userName = stringAdapter.fromJson(reader)
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                }

                5 -> {
                    avatarPath = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is null, so a present null counts as read, not
                    // defaulted.
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    department = nullableDepartmentDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    location = nullableLocationDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask0 == 0xffffff1f.toInt()) {
            return FriendResponseDTO(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                        reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName",
                        reader),
                avatarPath = avatarPath,
                department = department,
                location = location
            )
        } else {
            val localConstructor: Constructor<FriendResponseDTO> = this.constructorRef ?:
                    FriendResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                    UUID::class.java, String::class.java, UserStatusDTO::class.java,
                    String::class.java, String::class.java, DepartmentDTO::class.java,
                    LocationDTO::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values are checked again here because the mask does not track them; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                avatarPath,
                department,
                location,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FriendResponseDTO?) {
        if (value_ == null) {
            // Null values must be handled by wrapping with nullSafe(), since this adapter never
            // writes a JSON null for the whole object.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        uuidAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("status")
        userStatusDTOAdapter.toJson(writer, value_.status)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("avatarPath")
        // Whether a null optional value appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.avatarPath)
        writer.name("department")
        nullableDepartmentDTOAdapter.toJson(writer, value_.department)
        writer.name("location")
        nullableLocationDTOAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
