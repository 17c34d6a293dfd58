package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyHips metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyHips (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    /**
     * Keep serialVersionUID fixed; changing it makes Java deserialization reject BodyHips
     * instances serialized earlier.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }


    /**
     * Defines the type of the metric.
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes "body_hips" rather than the constant name, so this annotation must
         * stay equal to value.
         */
        @SerializedName("body_hips")
        BodyHips("body_hips");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        @SerializedName("cm")
        Cm("cm");
    }
}
