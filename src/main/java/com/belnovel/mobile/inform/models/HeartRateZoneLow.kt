/*
 * Same shape as the other zone records but tagged heart_rate_zone_low; Gson maps the four JSON
 * keys onto non-null fields, and Java serialization can copy instances.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HeartRateZoneLow(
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
        /**
         * Java serialization checks this number when reading an instance back, so changing it
         * rejects earlier copies.
         */
        private const val serialVersionUID = 123L
    }

    /**
     *
     * Values: HeartRateZoneLow
     */

    enum class Type(val value: String) {

        @SerializedName("heart_rate_zone_low")
        HeartRateZoneLow("heart_rate_zone_low");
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
