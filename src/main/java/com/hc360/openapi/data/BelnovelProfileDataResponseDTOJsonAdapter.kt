/*
 * Converts the profile payload between JSON and BelnovelProfileDataResponseDTO by walking the
 * object with Moshi's streaming reader and writer. Each property goes through a child adapter
 * taken from the Moshi instance at construction, so the nested location, marketplace, mobile and
 * source objects are handled by their own adapters. Reading collects values into nullable locals
 * and builds the DTO only after the whole object is consumed. It fails if any property is absent
 * or explicitly null. Writing emits all eight keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BelnovelProfileDataResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BelnovelProfileDataResponseDTO>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", "id", "location", "marketplace", "mobile", "sources", "uid",
        "updated_at"
    )

    /**
     * This one String adapter serves createdAt, id, uid and updatedAt; the field label passed here
     * does not tie it to createdAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")
    private val belnovelProfileLocationDTOAdapter: JsonAdapter<BelnovelProfileLocationDTO> = moshi.adapter(BelnovelProfileLocationDTO::class.java, emptySet(), "location")
    private val belnovelProfileMarketplaceDTOAdapter: JsonAdapter<BelnovelProfileMarketplaceDTO> = moshi.adapter(BelnovelProfileMarketplaceDTO::class.java, emptySet(), "marketplace")
    private val belnovelProfileMobileDTOAdapter: JsonAdapter<BelnovelProfileMobileDTO> = moshi.adapter(BelnovelProfileMobileDTO::class.java, emptySet(), "mobile")
    /**
     * The parameterized type makes Moshi resolve an adapter for List<BelnovelProfileSourceDTO>, so
     * each array entry is decoded as that element type.
     */
    private val listOfBelnovelProfileSourceDTOAdapter: JsonAdapter<List<BelnovelProfileSourceDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, BelnovelProfileSourceDTO::class.java), emptySet(), "sources")

    override fun fromJson(reader: JsonReader): BelnovelProfileDataResponseDTO {
        var createdAt: String? = null
        var id: String? = null
        var location: BelnovelProfileLocationDTO? = null
        var marketplace: BelnovelProfileMarketplaceDTO? = null
        var mobile: BelnovelProfileMobileDTO? = null
        var sources: List<BelnovelProfileSourceDTO>? = null
        var uid: String? = null
        var updatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A JSON null for
            // any known key throws at once through unexpectedNull instead of waiting for the final
            // check.
            when (reader.selectName(options)) {
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> location = belnovelProfileLocationDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                3 -> marketplace = belnovelProfileMarketplaceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketplace", "marketplace", reader)
                4 -> mobile = belnovelProfileMobileDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                5 -> sources = listOfBelnovelProfileSourceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources", "sources", reader)
                6 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                7 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                -1 -> {
                    // An unknown key is consumed name first, then value, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys that never appeared leave their locals null. For example, a payload without "uid"
        // fails here with missingProperty after the object has been fully read.
        return BelnovelProfileDataResponseDTO(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            marketplace = marketplace ?: throw Util.missingProperty("marketplace", "marketplace", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BelnovelProfileDataResponseDTO?) {
        // A null DTO is refused here; callers that need null output must wrap this adapter with
        // nullSafe(), which handles null before this method runs.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("location")
        belnovelProfileLocationDTOAdapter.toJson(writer, value.location)
        writer.name("marketplace")
        belnovelProfileMarketplaceDTOAdapter.toJson(writer, value.marketplace)
        writer.name("mobile")
        belnovelProfileMobileDTOAdapter.toJson(writer, value.mobile)
        writer.name("sources")
        listOfBelnovelProfileSourceDTOAdapter.toJson(writer, value.sources)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * Identifies this adapter when printed; the buffer size is only an initial capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BelnovelProfileDataResponseDTO").append(')')
    }
}
