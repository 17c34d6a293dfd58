/*
 * Holds one spo2 reading in percent that Gson reads and writes as JSON under the annotated keys,
 * and that Java serialization can store.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Spo2 (
        @SerializedName("type")
        val type: Type,
        @SerializedName("origin")
        val origin: Origin,
        @SerializedName("unit")
        val unit: Unit,
        @SerializedName("value")
        val value: BigDecimal
) : Serializable
{
    // Single constant; its value repeats the JSON name for code that needs the string outside
    // Gson.
    enum class Type(val value: String)
    {
        @SerializedName("spo2") Spo2("spo2")
    }

    enum class Unit(val value: String)
    {
        @SerializedName("percent") Percent("percent")
    }

    companion object
    {
        private val serialVersionUID = 123L
    }
}
