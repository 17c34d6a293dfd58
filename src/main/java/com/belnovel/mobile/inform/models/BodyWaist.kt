/*
 * Models a waist measurement in centimetres for Gson and for Java serialization. The value is a
 * BigDecimal, so the number keeps the exact decimal digits it had in the JSON.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWaist(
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
        @SerializedName("body_waist") BodyWaist("body_waist")
    }

    enum class Unit(val value:String) {
        /**
         * Inside this class the name Unit means this enum and not kotlin.Unit, so the unit
         * property can only hold Cm.
         */
        @SerializedName("cm") Cm("cm")
    }
}
