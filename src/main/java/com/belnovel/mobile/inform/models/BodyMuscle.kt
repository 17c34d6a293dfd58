package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A BodyMuscle metric
 * @param type The type of the metric
 * @param origin The origin of the metric.
 * @param unit The Unit of the metric.
 * @param value The value of the metric.
 */
data class BodyMuscle (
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
         * Gson matches "body_muscle" exactly; keep this annotation and value identical.
         */
        @SerializedName("body_muscle")
        BodyMuscle("body_muscle");
    }

    /**
     * Defines the unit for the metric's value.
     */
    enum class Unit(val value: String) {
        /**
         * This metric is a percentage, whereas BodyMuscleMass is measured in kg.
         */
        @SerializedName("percent")
        Percent("percent");
    }

    /**
     * Fixed serial ID; altering it invalidates previously serialized BodyMuscle instances.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

}
