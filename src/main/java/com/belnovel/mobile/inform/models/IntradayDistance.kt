/*
 * Describes a distance series in metres, where Gson reads the type, origin and unit tags plus a
 * list of timestamped readings, and each enum accepts exactly one wire string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntradayDistance (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>
) : Serializable {

    companion object {
        /**
         * version number
         */
        private const val serialVersionUID = 123L
    }
    /**
     * Intraday metric type
     *
     * Values: distance
     */
    enum class Type(
        val value: String
    ) {
        @SerializedName("distance") Distance("distance");
    }
    /**
     * Intraday metric unit
     *
     * Values: m
     */
    enum class Unit(
        val value: String
    ) {
        /**
         * Inside this class, Unit names this enum, not Kotlin's own Unit type.
         */
        @SerializedName("m") M("m");
    }
}
