/*
 * Maps a JSON cholesterol amount in milligrams through Gson into an exact BigDecimal, and stays
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Cholesterol(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("cholesterol") Cholesterol("cholesterol")
    }

    enum class Unit(val value: String) {
        /**
         * Only the unit string mg maps to a constant here, as this enum holds one annotated entry.
         */
        @SerializedName("mg") Mg("mg")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
