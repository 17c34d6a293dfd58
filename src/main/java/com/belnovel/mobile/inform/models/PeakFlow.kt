/*
 * Holds one peak-flow reading that Gson and Java serialization can both use: a fixed type tag,
 * where the reading came from, a fixed unit and a whole-number value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PeakFlow(
        @SerializedName("type")
        val type: PeakFlow.Type,

        @SerializedName("origin")
        val origin: Origin,

        @SerializedName("unit")
        val unit: PeakFlow.Unit,

        @SerializedName("value")
        val value: Int
) : Serializable {
        /**
         * There is only one constant, so any other JSON type tag matches nothing here.
         */
        enum class Type(val value: String) {
                @SerializedName("peak_flow")
                PeakFlow("peak_flow");
        }
        enum class Unit(val value: String) {
                @SerializedName("l/min")
                LSlashMin("l/min");
        }
        companion object {
                private const val serialVersionUID = 123L
        }
}
