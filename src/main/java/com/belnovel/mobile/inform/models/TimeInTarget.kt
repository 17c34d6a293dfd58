/*
 * Gson-mapped record of one time-in-target reading, stored as a percentage in value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeInTarget(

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
     * value mirrors the SerializedName string, so TimeInTarget.value gives "time_in_target" to
     * code that needs the wire form without going through Gson.
     */
    enum class Type(val value: kotlin.String) {
        @SerializedName("time_in_target")
        TimeInTarget("time_in_target");
    }

    enum class Unit(val value: kotlin.String) {
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
