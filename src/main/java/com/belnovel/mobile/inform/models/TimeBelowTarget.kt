/*
 * Gson-mapped record of one time-below-target reading whose generated equals and hashCode compare
 * type, origin, unit and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * BigDecimal equality counts scale, so otherwise identical readings of 5.0 and 5.00 percent
 * compare unequal.
 */
data class TimeBelowTarget(
    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {

    enum class Type(val value: kotlin.String){
        @SerializedName("time_below_target")
        TimeBelowTarget("time_below_target");
    }

    enum class Unit(val value: kotlin.String) {

        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
