/*
 * Holds one average power reading in watts that Gson maps from the JSON keys type, origin, unit
 * and value. It is Serializable for Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgPower(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) :
    Serializable {
    enum class Type(val value: String) {
        @SerializedName("avg_power")
        AvgPower("avg_power");
    }

    enum class Unit(val value: String) {
        @SerializedName("W")
        W("W");
    }

    companion object {
        /**
         * Changing this number makes objects serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 123L
    }
}
