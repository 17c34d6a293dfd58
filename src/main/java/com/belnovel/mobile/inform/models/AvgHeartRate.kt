/*
 * Holds one average heart-rate reading that Gson fills from the JSON keys type, origin, unit and
 * value. Being Serializable, it can also be passed as Java-serialized data.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvgHeartRate(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: Int
) :
    Serializable {
    enum class Type(val value: String) {
        @SerializedName("avg_heart_rate")
        AvgHeartRate("avg_heart_rate");
    }

    /**
     * Inside this class, Unit names this enum, not kotlin.Unit.
     */
    enum class Unit(val value: String) {
        @SerializedName("bpm")
        Bpm("bpm");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
