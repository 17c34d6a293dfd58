/*
 * Reads and writes MFARequestDTO as a JSON object with three required keys. authCode and mfaToken
 * go through one String adapter, and deliveryMethod goes through a DeliveryMethodDTO adapter from
 * the supplied Moshi. Nulls are rejected as each value is read, missing keys are rejected once the
 * object closes, and unknown keys are skipped.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFARequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MFARequestDTO>() {
    /**
     * The index order authCode 0, deliveryMethod 1, mfaToken 2 must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "authCode", "deliveryMethod", "mfaToken"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "authCode")

    /**
     * How deliveryMethod values are matched and written depends entirely on the adapter Moshi
     * returns for DeliveryMethodDTO.
     */
    private val deliveryMethodDTOAdapter = moshi.adapter<DeliveryMethodDTO>(DeliveryMethodDTO::class.java, emptySet(), "deliveryMethod")

    override fun toString(): String = "GeneratedJsonAdapter(MFARequestDTO)"

    override fun fromJson(reader: JsonReader): MFARequestDTO {
        var authCode: String? = null
        var deliveryMethod: DeliveryMethodDTO? = null
        var mfaToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authCode = stringAdapter.fromJson(reader)
                    if (authCode == null) {
                        throw Util.unexpectedNull("authCode", "authCode", reader)
                    }
                }
                1 -> {
                    // Any null that adapter returns, including one for a JSON null, is rejected
                    // here rather than stored.
                    deliveryMethod = deliveryMethodDTOAdapter.fromJson(reader)
                    if (deliveryMethod == null) {
                        throw Util.unexpectedNull("deliveryMethod", "deliveryMethod", reader)
                    }
                }
                2 -> {
                    mfaToken = stringAdapter.fromJson(reader)
                    if (mfaToken == null) {
                        throw Util.unexpectedNull("mfaToken", "mfaToken", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each elvis throws only for a key absent from the input, and a duplicated key keeps its
        // last value.
        return MFARequestDTO(
            authCode = authCode ?: throw Util.missingProperty("authCode", "authCode", reader),
            deliveryMethod = deliveryMethod ?: throw Util.missingProperty("deliveryMethod", "deliveryMethod", reader),
            mfaToken = mfaToken ?: throw Util.missingProperty("mfaToken", "mfaToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MFARequestDTO?) {
        // A null DTO cannot be written directly; wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authCode")
        stringAdapter.toJson(writer, value_.authCode)
        writer.name("deliveryMethod")
        deliveryMethodDTOAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("mfaToken")
        stringAdapter.toJson(writer, value_.mfaToken)
        writer.endObject()
    }
}
