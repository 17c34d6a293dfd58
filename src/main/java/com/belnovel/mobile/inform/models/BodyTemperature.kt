package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyTemperature metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyTemperature (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    /**
     * Changing this value makes previously serialized BodyTemperature instances fail Java
     * deserialization.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

    /**
     * Defines the type of the metric.
     */
    enum class Type(val value: String) {
        /**
         * Gson uses "body_temperature" rather than the constant name; keep it equal to value.
         */
        @SerializedName("body_temperature")
        BodyTemperature("body_temperature");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        /**
         * Matching is case-sensitive, so the JSON must carry uppercase "C"; lowercase "c" does not
         * map here.
         */
        @SerializedName("C")
        C("C");
    }
}
