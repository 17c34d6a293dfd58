/*
 * Serializable JSON model for an active-duration metric, whose type and unit are fixed enums that
 * Gson reads and writes through their SerializedName strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class ActiveDuration(
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: kotlin.String) {
        @SerializedName("active_duration")
        ActiveDuration("active_duration"),
    }

    /**
     * Seconds is the only unit listed, so value is always read in seconds.
     */
    enum class Unit(val value: kotlin.String) {
        @SerializedName("s")
        S("s"),
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
