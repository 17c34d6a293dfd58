/*
 * A general intraday series whose type tag may be any of five metrics, where the distance,
 * elevation and steps classes each allow only one, with the same fields and reading class.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntradayMetricsInner (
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
     * Values: avg_heart_rate,blood_glucose,distance,elevation,steps
     */
    enum class Type(
        val value: String
    ) {
        /**
         * Gson maps each JSON string to its constant through the annotation, and the value
         * property holds that same string.
         */
        @SerializedName("avg_heart_rate") AvgHeartRate("avg_heart_rate"),

        @SerializedName("blood_glucose") BloodGlucose("blood_glucose"),

        @SerializedName("distance") Distance("distance"),

        @SerializedName("elevation") Elevation("elevation"),

        @SerializedName("steps") Steps("steps");
    }
    /**
     * Intraday metric unit
     *
     * Values: count
     */
    enum class Unit(
        val value: String
    ) {
        /**
         * Only "count" is accepted as the unit here, whatever the type.
         */
        @SerializedName("count") Count("count");
    }
}
