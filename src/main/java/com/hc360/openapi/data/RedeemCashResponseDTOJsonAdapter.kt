/*
 * Moshi adapter for RedeemCashResponseDTO. fromJson reads canRedeem, which is required and
 * non-null, and redeemedDate, whose presence is tracked in mask0. After the object ends, it uses
 * the ordinary constructor when redeemedDate was seen and otherwise a cached reflective defaults
 * constructor. toJson writes both keys.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class RedeemCashResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedeemCashResponseDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "canRedeem",
            "redeemedDate",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "canRedeem")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "redeemedDate")

    /**
     * Filled on the first fromJson call that lacks redeemedDate and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<RedeemCashResponseDTO>? = null

    /**
     * 43 = 21 for GeneratedJsonAdapter( + 21 for RedeemCashResponseDTO + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("RedeemCashResponseDTO")
        append(')')
    }

    override fun fromJson(`reader`: JsonReader): RedeemCashResponseDTO {
        var canRedeem: kotlin.Boolean? = null
        var redeemedDate: kotlin.String? = null
        // -1 keeps every default bit set; redeemedDate is parameter 1, so only bit 1 (0x2)
        // matters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        canRedeem =
                            booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("canRedeem", "canRedeem", reader)
                    }

                1 -> {
                    redeemedDate = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffd gives 0xfffffffd, which is -3; an explicit JSON null still
                    // clears the bit, so the DTO gets that null directly rather than through its
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the key absent mask0 stays -1, which differs from -3 and sends construction through
        // the reflective path.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RedeemCashResponseDTO(
                canRedeem = canRedeem ?: throw missingProperty("canRedeem", "canRedeem", reader),
                redeemedDate = redeemedDate,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RedeemCashResponseDTO> =
                this.constructorRef
                    ?: RedeemCashResponseDTO::class.java.getDeclaredConstructor(
                        Boolean::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Passes mask0 = -1 so bit 1 tells the synthetic constructor to apply redeemedDate's
            // default of null; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                canRedeem ?: throw missingProperty("canRedeem", "canRedeem", reader),
                redeemedDate,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RedeemCashResponseDTO?,
    ) {
        // Writing a null DTO throws instead of emitting JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("canRedeem")
        booleanAdapter.toJson(writer, value_.canRedeem)
        writer.name("redeemedDate")
        nullableStringAdapter.toJson(writer, value_.redeemedDate)
        writer.endObject()
    }
}
