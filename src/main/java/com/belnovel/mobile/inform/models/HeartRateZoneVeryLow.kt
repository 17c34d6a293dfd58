/*
 * Records a heart_rate_zone_very_low value with its origin and unit; as a data class, two readings
 * are equal when all four fields match.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HeartRateZoneVeryLow(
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
     * Values: HeartRateZoneVeryLow
     */

    enum class Type(val value: String) {

        /**
         * The serialized tag must be exactly this text for Gson to select this constant.
         */
        @SerializedName("heart_rate_zone_very_low")
        HeartRateZoneVeryLow("heart_rate_zone_very_low");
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
