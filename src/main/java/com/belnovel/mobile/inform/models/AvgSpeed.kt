/*
 * Holds one average speed in metres per second that Gson fills from type, origin, unit and value.
 * BigDecimal keeps decimal digits such as 3.25 exactly.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgSpeed(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) :
    Serializable {
    /**
     * Each enum here has one constant, so only the JSON string "avg_speed" matches.
     */
    enum class Type(val value: String) {
        @SerializedName("avg_speed")
        AvgSpeed("avg_speed");
    }

    enum class Unit(val value: String) {
        @SerializedName("m/s")
        MSlashS("m/s");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
