/*
 * Maps a JSON object with eight keys to and from BiometricOutcomeResultDTO, using one adapter per
 * value type, with the String adapter shared by the four string properties. fromJson accepts the
 * keys in any order and skips unknown ones. It fails on any JSON null and, once the object closes,
 * on any key that never appeared. toJson writes all eight keys in the declared order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BiometricOutcomeResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricOutcomeResultDTO>() {

    /**
     * selectName returns a position in this list, so the 0 to 7 branches in fromJson depend on
     * this exact order, and inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "condition",
        "conditionValue",
        "currency",
        "isRewarded",
        "name",
        "sourceId",
        "type"
    )

    /**
     * This adapter is reused for amount, condition, name and sourceId, and the "amount" label
     * passed here only shows up in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    private val riskLevelTypeDTOAdapter: JsonAdapter<RiskLevelTypeDTO> =
        moshi.adapter(RiskLevelTypeDTO::class.java, emptySet(), "conditionValue")

    private val rewardTypeDTOAdapter: JsonAdapter<RewardTypeDTO> =
        moshi.adapter(RewardTypeDTO::class.java, emptySet(), "currency")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRewarded")

    private val contentTypeDTOAdapter: JsonAdapter<ContentTypeDTO> =
        moshi.adapter(ContentTypeDTO::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): BiometricOutcomeResultDTO {
        reader.beginObject()
        var amount: String? = null
        var condition: String? = null
        var conditionValue: RiskLevelTypeDTO? = null
        var currency: RewardTypeDTO? = null
        // isRewarded is a nullable Boolean so that a false that was read can be told apart from a
        // key that was never read.
        var isRewarded: Boolean? = null
        var name: String? = null
        var sourceId: String? = null
        var type: ContentTypeDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null from the adapter means the JSON value was null, and it is rejected at
                // once, with the key given as both property and JSON name. If a key repeats, the
                // last value wins.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                1 -> condition =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("condition", "condition", reader)
                2 -> conditionValue = riskLevelTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "conditionValue", "conditionValue", reader
                )
                3 -> currency =
                    rewardTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency", reader)
                4 -> isRewarded =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRewarded", "isRewarded", reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                6 -> sourceId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("sourceId", "sourceId", reader)
                7 -> type =
                    contentTypeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, and the first null in order
        // from amount through type is the one reported as missing.
        return BiometricOutcomeResultDTO(
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            condition = condition ?: throw missingProperty("condition", "condition", reader),
            conditionValue = conditionValue ?: throw missingProperty(
                "conditionValue", "conditionValue", reader
            ),
            currency = currency ?: throw missingProperty("currency", "currency", reader),

            isRewarded = isRewarded ?: throw missingProperty("isRewarded", "isRewarded", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            sourceId = sourceId ?: throw missingProperty("sourceId", "sourceId", reader),
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BiometricOutcomeResultDTO?) {
        // Only non-null values are written here, so nullable output needs the adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("condition")
        stringAdapter.toJson(writer, value.condition)
        writer.name("conditionValue")
        riskLevelTypeDTOAdapter.toJson(writer, value.conditionValue)
        writer.name("currency")
        rewardTypeDTOAdapter.toJson(writer, value.currency)
        writer.name("isRewarded")
        booleanAdapter.toJson(writer, value.isRewarded)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value.sourceId)
        writer.name("type")
        contentTypeDTOAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The 21 characters of the prefix, the 25 of the class name and the closing parenthesis add up
     * to 47.
     */
    override fun toString(): String = buildString(capacity = 47) {
        append("GeneratedJsonAdapter(").append("BiometricOutcomeResultDTO").append(')')
    }
}
