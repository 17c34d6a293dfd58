/*
 * Maps a JSON capture-rate reading through Gson, keeping the percentage as an exact BigDecimal and
 * allowing Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CaptureRate(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: BigDecimal
) : Serializable {
    /**
     * Gson picks this constant by its annotation string; the value property plays no part in
     * parsing.
     */
    enum class Type(val value: String) {
        @SerializedName("capture_rate") CaptureRate("capture_rate")
    }

    enum class Unit(val value: String) {
        @SerializedName("percent") Percent("percent")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
