package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyTemperatureDeviation metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyTemperatureDeviation (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    /**
     * Keep this fixed; a different value breaks deserialization of earlier serialized
     * BodyTemperatureDeviation objects.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

    /**
     * Defines the type of the metric.
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes "body_temperature_deviation", not the constant name; annotation
         * and value must match.
         */
        @SerializedName("body_temperature_deviation")
        BodyTemperatureDeviation("body_temperature_deviation");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        /**
         * Uppercase "C", as in BodyTemperature; matching is case-sensitive.
         */
        @SerializedName("C")
        C("C");
    }
}
