/*
 * Serializable JSON model for average cadence, where Gson maps the fixed type and a two-choice
 * unit enum through their SerializedName strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgCadence(
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: kotlin.String) {
        @SerializedName("avg_cadence")
        AvgCadence("avg_cadence"),
    }

    /**
     * Two units are allowed, r/min or SPM, so value has to be read together with unit.
     */
    enum class Unit(val value: kotlin.String) {
        @SerializedName("r/min")
        RSlashMin("r/min"),

        @SerializedName("SPM")
        SPM("SPM"),
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
