/*
 * Holds one avg_spo2 reading in percent that Gson maps from the keys type, origin, unit and value.
 * It is Serializable for Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgSpo2(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) :
    Serializable {
    enum class Type(val value: String) {
        @SerializedName("avg_spo2")
        AvgSpo2("avg_spo2");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
