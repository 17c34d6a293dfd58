/*
 * Gson-mapped record of one time-below-threshold reading; the nested enums each accept one JSON
 * string, "time_below_threshold" for type and "percent" for unit.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeBelowThreshold(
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

        @SerializedName("time_below_threshold")
        TimeBelowThreshold("time_below_threshold");
    }

    /**
     * A unit string other than "percent" matches no constant, and Gson's enum adapter then yields
     * null for this field.
     */
    enum class Unit(val value: kotlin.String) {

        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
