/*
 * Gson-mapped record of one time-above-target reading, where value is a percentage held as
 * BigDecimal so its decimal digits survive without floating-point rounding.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeAboveTarget(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    enum class Type(val value: kotlin.String) {
        /**
         * Gson reads and writes this constant as the annotated string, not as its Kotlin name
         * TimeAboveTarget.
         */
        @SerializedName("time_above_target")
        TimeAboveTarget("time_above_target");
    }

    enum class Unit(val value: kotlin.String) {
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
