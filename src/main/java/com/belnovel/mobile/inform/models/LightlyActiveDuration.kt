/*
 * Carries one lightly-active duration read by Gson from JSON; its Type and Unit enums each declare
 * a single wire string, so the BigDecimal value is expressed in seconds, the only unit offered.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The lightly active duration
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class LightlyActiveDuration(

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
     * Values: LightlyActiveDuration
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        /**
         * The constructor value repeats the annotated string so code can emit the same wire text
         * without Gson.
         */
        @SerializedName(value = "lightly_active_duration")
        LightlyActiveDuration("lightly_active_duration");
    }

    /**
     *
     *
     * Values: S
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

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
