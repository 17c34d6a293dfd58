/*
 * Maps a JSON coefficient-of-variation reading through Gson, holding the percentage as an exact
 * BigDecimal and allowing Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CoefficientOfVariation(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("coefficient_of_variation") CoefficientOfVariation("coefficient_of_variation")
    }

    enum class Unit(val value: String) {
        @SerializedName("percent") Percent("percent")
    }

    companion object {
        /**
         * Java serialization compares this on read, so a different number rejects copies written
         * before.
         */
        private const val serialVersionUID: Long = 123
    }
}
