/*
 * Holds one wheelchair push tally for Gson and Java serialization; type and unit each allow one
 * constant, whose value string equals its JSON name.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class WheelchairPushes(
        @field:SerializedName("type") val type: Type,
        @field:SerializedName("origin") val origin: Origin,
        @field:SerializedName("unit") val unit: Unit,
        @field:SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("wheelchair_pushes") WheelchairPushes("wheelchair_pushes"),
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count"),
    }

    companion object {
        /**
         * The same fixed serialVersionUID as the other two models, set explicitly instead of being
         * computed from the class shape.
         */
        private const val serialVersionUID = 123L
    }
}
