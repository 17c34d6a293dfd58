/*
 * Holds one wheelchair distance reading, read and written by Gson through the SerializedName keys
 * and passable through Java serialization; value is a BigDecimal, so fractional metres stay exact.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class WheelchairDistance(
        @field:SerializedName("type") val type: Type,
        @field:SerializedName("origin") val origin: Origin,
        @field:SerializedName("unit") val unit: Unit,
        @field:SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("wheelchair_distance") WheelchairDistance("wheelchair_distance"),
    }

    enum class Unit(val value: String) {
        /**
         * The only constant; Gson maps the JSON string "m" to it.
         */
        @SerializedName("m") M("m"),
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
