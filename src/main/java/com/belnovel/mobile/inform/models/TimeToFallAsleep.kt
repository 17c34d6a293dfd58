/*
 * Gson-mapped record of time to fall asleep, shaped like the other readings except that its unit
 * is seconds rather than percent.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeToFallAsleep(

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
        @SerializedName("time_to_fall_asleep")
        TimeToFallAsleep("time_to_fall_asleep");
    }

    enum class Unit(val value: kotlin.String) {
        /**
         * The JSON unit must be exactly "s"; value then counts seconds, for example 420 for seven
         * minutes.
         */
        @SerializedName("s")
        S("s");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
