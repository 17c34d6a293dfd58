/*
 * Holds one signal-strength reading as a type tag, a unit and a BigDecimal value, mapped to JSON
 * by Gson names and Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class SignalStrength (

    @SerializedName("type") val type : Type,
    @SerializedName("unit") val unit : Unit,
    @SerializedName("value") val value : BigDecimal
) : Serializable {

    companion object {

        /**
         * A fixed ID keeps Java-serialized instances readable while the class shape is unchanged.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {
        @SerializedName("signal_strength")
        SignalStrength("signal_strength");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent");
    }
}
