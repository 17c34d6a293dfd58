/*
 * Holds one average pace in minutes per kilometre that Gson maps from type, origin, unit and
 * value. The value is kept as an exact BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgPace(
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
    enum class Type(val value: String) {
        @SerializedName("avg_pace")
        AvgPace("avg_pace");
    }

    enum class Unit(val value: String) {
        /**
         * Through this annotation, Gson reads the JSON string "min/km" into MinSlashKm.
         */
        @SerializedName("min/km")
        MinSlashKm("min/km");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
