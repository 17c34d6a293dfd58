/*
 * Models body water as a percentage, which Gson builds and writes from the keys type, origin, unit
 * and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWater(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }

    enum class Type (val value: String){
        /**
         * Gson matches the JSON string body_water through the annotation and not through the
         * constant name. The value field repeats that string for code that needs it without Gson.
         */
        @SerializedName("body_water") BodyWater("body_water")
    }

    enum class Unit(val value:String) {
        @SerializedName("percent") Percent("percent")
    }
}
