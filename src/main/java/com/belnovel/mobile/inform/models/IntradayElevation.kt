/*
 * Describes an elevation series in metres with the same layout as the distance class: fixed type
 * and unit tags, an origin, and a list of timestamped readings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntradayElevation (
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
     * Values: elevation
     */
    enum class Type(
        val value: String
    ) {
        /**
         * Gson matches the JSON string through this annotation rather than through the constant
         * name Elevation.
         */
        @SerializedName("elevation") Elevation("elevation");
    }
    /**
     * Intraday metric unit
     *
     * Values: m
     */
    enum class Unit(
        val value: String
    ) {
        @SerializedName("m") M("m");
    }
}
