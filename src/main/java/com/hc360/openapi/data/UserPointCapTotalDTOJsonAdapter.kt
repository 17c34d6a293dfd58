/*
 * Converts UserPointCapTotalDTO to and from a JSON object with the keys pointCapRule,
 * pointCapRuleId and total. Each value is handed to an adapter taken from the Moshi instance
 * passed to the constructor. Reading stores the three fields in nullable locals as their keys
 * arrive, in any order, and skips unknown keys. The DTO is built only after the object closes, so
 * a key whose value is null fails at once, while an absent key fails at the end. Writing emits the
 * three keys in that fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPointCapTotalDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPointCapTotalDTO>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering these
     * strings means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pointCapRule", "pointCapRuleId", "total")

    private val pointCapRuleDTOAdapter: JsonAdapter<PointCapRuleDTO> =
        moshi.adapter(PointCapRuleDTO::class.java, emptySet(), "pointCapRule")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pointCapRuleId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): UserPointCapTotalDTO {
        var pointCapRule: PointCapRuleDTO? = null
        var pointCapRuleId: String? = null
        var total: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. A repeated key reassigns the local,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> pointCapRule = pointCapRuleDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointCapRule", "pointCapRule", reader)

                1 -> pointCapRuleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pointCapRuleId", "pointCapRuleId", reader)

                2 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)

                -1 -> {
                    // Both the name and its value must be consumed, otherwise the next hasNext or
                    // selectName call would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UserPointCapTotalDTO(
            pointCapRule = pointCapRule ?: throw Util.missingProperty("pointCapRule", "pointCapRule", reader),
            pointCapRuleId = pointCapRuleId ?: throw Util.missingProperty("pointCapRuleId", "pointCapRuleId", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPointCapTotalDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("pointCapRule")
        pointCapRuleDTOAdapter.toJson(writer, value_.pointCapRule)
        writer.name("pointCapRuleId")
        stringAdapter.toJson(writer, value_.pointCapRuleId)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserPointCapTotalDTO").append(')')
    }
}
