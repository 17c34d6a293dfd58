/*
 * Describes a step-count series, where Gson reads fixed "steps" and "count" tags, an origin and a
 * list of timestamped readings, the same layout as the distance class.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IntradaySteps (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>
) : Serializable {

    /**
     * Keeping this id fixed lets stored Java-serialized copies load, and changing it makes them
     * fail.
     */
    companion object {
        /**
         * version number
         */
        private const val serialVersionUID = 123L
    }
    /**
     * Intraday metric type
     *
     * Values: steps
     */
    enum class Type(
        val value: String
    ) {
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
        @SerializedName("count") Count("count");
    }
}
