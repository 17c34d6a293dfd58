package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The max heart rate
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class MaxHeartRate(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: Int

) : Serializable {

    /**
     *
     *
     * Values: MaxHeartRate
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        /**
         * Gson writes and reads this exact string; the constant name is never used on the wire.
         */
        @SerializedName(value = "max_heart_rate")
        MaxHeartRate("max_heart_rate");
    }

    /**
     *
     *
     * Values: Bpm
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

        @SerializedName(value = "bpm")
        Bpm("bpm");
    }

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    companion object {
        /**
         * Needed for Serializable()
         */
        private const val serialVersionUID = 123L
    }
}
