/*
 * Holds a heart-rate series in beats per minute, mapped by Gson from type, origin, unit and
 * data_points; single-constant enums pin type and unit to one accepted string each.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * avg_heart_rate          Heart-rate (in beats per minute) averaged across time.
 */
data class IntradayAvgHeartRate (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>

): Serializable {

    /**
    * Values: avg_heart_rate
    */
    enum class Type (val value: String) {
        @SerializedName("avg_heart_rate") AvgHeartRate("avg_heart_rate");
    }

    /**
    * Values: bpm
    */
    enum class Unit (val value: String) {
        /**
         * Gson matches the serialized name, so any unit string other than bpm reads back as null.
         */
        @SerializedName("bpm") Bpm("bpm");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
