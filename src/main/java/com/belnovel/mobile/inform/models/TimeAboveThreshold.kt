/*
 * Gson-mapped record of one time-above-threshold reading; each nested enum has a single constant,
 * so only "time_above_threshold" matches for type and only "percent" for unit.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TimeAboveThreshold(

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
        @SerializedName("time_above_threshold")
        TimeAboveThreshold("time_above_threshold");
    }

    enum class Unit(val value: kotlin.String) {
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        /**
         * A fixed id lets Java deserialization accept stored instances as long as the class's
         * serialized form stays compatible.
         */
        private const val serialVersionUID = 123L
    }
}
