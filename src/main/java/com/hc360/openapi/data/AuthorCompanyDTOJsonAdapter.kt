/*
 * Converts AuthorCompanyDTO to and from JSON objects with Moshi, handing each field to a per-type
 * adapter taken once from the Moshi instance at construction. fromJson reads keys in any order
 * into local nullable variables and rejects JSON nulls for the four required fields. It tracks in
 * a bit mask whether logoPath appeared, then builds the object either through the primary
 * constructor or through a defaulting constructor found by reflection and cached across calls.
 * toJson writes every property in one fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorCompanyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorCompanyDTO>() {

    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson match on, so adding or reordering a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyCode", "id", "isEnabled", "name", "logoPath"
    )

    /**
     * One string adapter is shared by companyCode and name, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyCode")
    private val uUIDAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")
    /**
     * Typed String? so that a JSON null for logoPath is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logoPath")

    /**
     * Volatile so a constructor cached by one thread is seen by others; threads racing here at
     * worst each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<AuthorCompanyDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthorCompanyDTO)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AuthorCompanyDTO {
        reader.beginObject()

        var companyCode: String? = null
        var id: java.util.UUID? = null
        var isEnabled: Boolean? = null
        var name: String? = null
        var logoPath: String? = null
        // Starts with every bit set; bit 4 (value 16) stands for logoPath, the fifth constructor
        // parameter, and stays set while logoPath should take its declared default.
        var mask = -1

        while (reader.hasNext()) {
            // Keys not in options give -1; a key repeated in the input overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> {
                    companyCode = stringAdapter.fromJson(reader)
                    // A present but null required field fails at once, while an absent one is
                    // caught only after the loop.
                    if (companyCode == null) {
                        throw Util.unexpectedNull("companyCode", "companyCode", reader)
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
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    logoPath = nullableStringAdapter.fromJson(reader)
                    // -1 and -17 gives -17; this runs even when the JSON value is null, so an
                    // explicit null counts as supplied.
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -17 means logoPath was present, so the primary constructor is called directly and no
        // reflection is needed.
        if (mask == -17) {
            return AuthorCompanyDTO(
                companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logoPath = logoPath
            )
        }

        // Reached only when logoPath was absent: mask is still -1, and its set bit 4 makes the
        // defaulting constructor use logoPath's default null instead of the value passed.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = AuthorCompanyDTO::class.java.getDeclaredConstructor(
                String::class.java,
                java.util.UUID::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        }

        // Required fields are still checked on this path, so a missing companyCode throws
        // missingProperty here too; the final null fills the marker parameter.
        return localConstructor.newInstance(
            companyCode ?: throw Util.missingProperty("companyCode", "companyCode", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            logoPath,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorCompanyDTO?) {
        // Null is refused; callers who must write null wrap the adapter with nullSafe, as the
        // message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Properties go out in constructor order, whatever order they were read in.
        writer.name("companyCode"); stringAdapter.toJson(writer, value.companyCode)
        writer.name("id"); uUIDAdapter.toJson(writer, value.id)
        writer.name("isEnabled"); booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("logoPath"); nullableStringAdapter.toJson(writer, value.logoPath)
        writer.endObject()
    }
}
