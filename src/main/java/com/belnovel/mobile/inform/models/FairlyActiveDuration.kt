package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents the time spent fairly active
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the amount of time spent fairly active in seconds
 * @property unit the unit
 */
data class FairlyActiveDuration(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal) :
        Serializable {

    /**
     * Changing this number makes Java serialization reject instances written earlier.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        /**
         * Gson uses this annotation, not value, so change both together.
         */
        @SerializedName("fairly_active_duration")
        FairlyActiveDuration("fairly_active_duration")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        /**
         * Value counts seconds, so 90 means one and a half minutes.
         */
        @SerializedName("s")
        S("s")
    }
}
