/*
 * Models one pulse reading for Gson and Java serialization: a fixed "pulse" type tag, its Origin,
 * a unit fixed to "bpm" and a whole-number value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is an Int, so a reading such as 72 fits, but 72.5 cannot be read from JSON.
 */
data class Pulse(
        @SerializedName("type")
        val type: Pulse.Type,

        @SerializedName("origin")
        val origin: Origin,

        @SerializedName("unit")
        val unit: Pulse.Unit,

        @SerializedName("value")
        val value: Int
) : Serializable {
        enum class Type(val value: String) {
                @SerializedName("pulse")
                Pulse("pulse");
        }
        enum class Unit(val value: String) {
                @SerializedName("bpm")
                Bpm("bpm");
        }
        companion object {
                private const val serialVersionUID = 123L
        }
}
