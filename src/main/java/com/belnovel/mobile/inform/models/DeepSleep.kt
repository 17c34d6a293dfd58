/*
 * Maps a JSON deep-sleep duration through Gson, holding the amount as an exact BigDecimal in the
 * unit s and allowing Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class DeepSleep(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String)     {
        @SerializedName("deep_sleep") DeepSleep("deep_sleep")
    }

    enum class Unit(val value: String)    {
        /**
         * Kotlin code gets the same s string from value, while Gson matches only the annotation.
         */
        @SerializedName("s") S("s")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
