package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyMuscleMass metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyMuscleMass (
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    /**
     * Keep serialVersionUID stable so BodyMuscleMass objects serialized earlier still deserialize.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }



    /**
     * Defines the type of the metric.
     */
    enum class Type(val value: String) {
        /**
         * Gson writes "body_muscle_mass" instead of the constant name; annotation and value must
         * agree.
         */
        @SerializedName("body_muscle_mass")
        BodyMuscleMass("body_muscle_mass");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        /**
         * Only the exact string "kg" maps to this unit.
         */
        @SerializedName("kg")
        Kg("kg");
    }
}
