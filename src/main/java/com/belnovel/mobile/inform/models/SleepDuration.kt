/*
 * Holds a sleep-duration measurement as a type tag, an origin, a unit and a BigDecimal value,
 * serialized by Gson names.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class SleepDuration(

    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    companion object {

        private const val serialVersionUID = 123L
    }

    enum class Type (val value: String){
        @SerializedName("sleep_duration")
        SleepDuration("sleep_duration")
    }

    /**
     * Only one unit exists, written as "s" in JSON; value repeats that string for use in code.
     */
    enum class Unit (val value: String){
        @SerializedName("s")
        S("s")
    }
}
