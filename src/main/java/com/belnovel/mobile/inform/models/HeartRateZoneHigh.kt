/*
 * Gson-mapped record for one heart_rate_zone_high reading: a type tag, an origin, a unit and a
 * BigDecimal value, each typed as required in Kotlin.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HeartRateZoneHigh(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }

    /**
     *
     * Values: HeartRateZoneHigh
     */

    enum class Type(val value: String) {

        /**
         * Gson matches the JSON text against this string, not against the constant name.
         */
        @SerializedName("heart_rate_zone_high")
        HeartRateZoneHigh("heart_rate_zone_high");
    }


    /**
     *
     * Values: S
     */

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }
}
