/*
 * Models one low-stress duration as Gson decodes it: the JSON keys type, origin, unit and value
 * map to the constructor fields, with the enums limiting type and unit to one string each.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The low stress duration
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class LowStressDuration(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    /**
     *
     *
     * Values: LowStressDuration
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        @SerializedName(value = "low_stress_duration")
        LowStressDuration("low_stress_duration");
    }

    /**
     *
     *
     * Values: S
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

        /**
         * Seconds is the only declared unit, so a value of 90 here means ninety seconds.
         */
        @SerializedName(value = "s")
        S("s");
    }

    companion object {
        /**
         * Needed for Serializable()
         */
        private const val serialVersionUID = 123L
    }
}
