/*
 * Converts AuthorDTO to and from JSON objects with Moshi, using per-type adapters fetched once at
 * construction, including adapters for the nested RoleDTO and AuthorCompanyDTO values. fromJson
 * gathers fields in any order and throws on nulls for the five required fields. It records in a
 * bit mask which of the two optional fields appeared. If both appeared it calls the primary
 * constructor; otherwise a cached reflective defaulting constructor fills the missing ones with
 * their declared defaults. toJson writes all seven properties in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorDTO>() {

    /**
     * Indexes 0 to 6 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "id", "isEnabled", "lastName", "role", "avatarPath", "company"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")
    /**
     * role and company are handed to whatever adapters Moshi returns for their types, so nested
     * objects follow those adapters' rules.
     */
    private val roleDTOAdapter: JsonAdapter<RoleDTO> = moshi.adapter(RoleDTO::class.java, emptySet(), "role")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarPath")
    private val nullableAuthorCompanyDTOAdapter: JsonAdapter<AuthorCompanyDTO?> = moshi.adapter(AuthorCompanyDTO::class.java, emptySet(), "company")

    /**
     * Shared across threads; volatile makes a cached constructor visible to all of them.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<AuthorDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthorDTO)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AuthorDTO {
        reader.beginObject()

        var firstName: String? = null
        var id: java.util.UUID? = null
        var isEnabled: Boolean? = null
        var lastName: String? = null
        var role: RoleDTO? = null
        var avatarPath: String? = null
        var company: AuthorCompanyDTO? = null
        // Bit 5 (value 32) stands for avatarPath and bit 6 (value 64) for company, matching their
        // constructor positions.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                1 -> {
                    id = uUIDAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                4 -> {
                    role = roleDTOAdapter.fromJson(reader)
                    // role is required and non-null, so a JSON null here fails immediately.
                    if (role == null) {
                        throw Util.unexpectedNull("role", "role", reader)
                    }
                }
                5 -> {
                    avatarPath = nullableStringAdapter.fromJson(reader)
                    // -1 and -33 gives -33; the bit is cleared even for an explicit null.
                    mask = mask and -33
                }
                6 -> {
                    company = nullableAuthorCompanyDTOAdapter.fromJson(reader)
                    // With avatarPath also seen, -33 and -65 gives -97.
                    mask = mask and -65
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -97 only when both optional keys appeared, so the defaulting path is skipped.
        if (mask == -97) {
            return AuthorDTO(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                role = role ?: throw Util.missingProperty("role", "role", reader),
                avatarPath = avatarPath,
                company = company
            )
        }

        // Example: only avatarPath present leaves mask -33 with bit 6 set, so the defaulting
        // constructor keeps the read avatarPath but substitutes null for company.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // These types must follow AuthorDTO's parameters in order, then the Int mask and the
            // marker; adding a property means updating this list, options and the mask constants
            // together.
            localConstructor = AuthorDTO::class.java.getDeclaredConstructor(
                String::class.java,
                java.util.UUID::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                RoleDTO::class.java,
                String::class.java,
                AuthorCompanyDTO::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        }

        // Missing required fields still throw missingProperty here; the final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            role ?: throw Util.missingProperty("role", "role", reader),
            avatarPath,
            company,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorDTO?) {
        // Refuses null; use nullSafe to write a null AuthorDTO.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstName"); stringAdapter.toJson(writer, value.firstName)
        writer.name("id"); uUIDAdapter.toJson(writer, value.id)
        writer.name("isEnabled"); booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("lastName"); stringAdapter.toJson(writer, value.lastName)
        writer.name("role"); roleDTOAdapter.toJson(writer, value.role)
        writer.name("avatarPath"); nullableStringAdapter.toJson(writer, value.avatarPath)
        // A null company is passed to the nullable adapter rather than skipped, so the name is
        // always emitted first.
        writer.name("company"); nullableAuthorCompanyDTOAdapter.toJson(writer, value.company)
        writer.endObject()
    }
}
