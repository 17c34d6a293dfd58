/*
 * Holds one maximum-pace reading decoded by Gson, with a BigDecimal value measured in minutes per
 * kilometre, the only unit its enum declares.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The max pace
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class MaxPace(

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
     * Values: MaxPace
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        @SerializedName(value = "max_pace")
        MaxPace("max_pace");
    }

    /**
     *
     *
     * Values: MinSlashKm
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

        /**
         * Pace is time over distance, so a value of 4.5 means four and a half minutes per
         * kilometre.
         */
        @SerializedName(value = "min/km")
        MinSlashKm("min/km");
    }

    companion object {
        /**
         * Needed for Serializable()
         */
        private const val serialVersionUID = 123L
    }
}
