package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyLeanMass metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyLeanMass (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    /**
     * Defines the type of the metric.
     */
    enum class Type(val value: String) {
        /**
         * Without this annotation Gson would use "BodyLeanMass"; the JSON field carries
         * "body_lean_mass" instead.
         */
        @SerializedName("body_lean_mass")
        BodyLeanMass("body_lean_mass");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        /**
         * Only the exact string "kg" maps to this constant.
         */
        @SerializedName("kg")
        Kg("kg");
    }

    /**
     * Changing this number breaks Java deserialization of previously serialized BodyLeanMass
     * objects.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
