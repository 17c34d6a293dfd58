/*
 * Carries a heart_rate_zone_medium measurement parsed by Gson, holding the value as BigDecimal so
 * the decimal text is not rounded through a double.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HeartRateZoneMedium(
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
     * Values: HeartRateZoneMedium
     */

    enum class Type(val value: String) {

        @SerializedName("heart_rate_zone_medium")
        HeartRateZoneMedium("heart_rate_zone_medium");
    }


    /**
     *
     * Values: S
     */

    enum class Unit(val value: String) {

        /**
         * s is the only unit string Gson maps for this record; any other text matches no constant
         * here.
         */
        @SerializedName("s")
        S("s");
    }
}
