/*
 * Holds one thigh measurement in centimetres as a record that Gson reads and writes. Each JSON key
 * maps to a field through its SerializedName, and the single-constant enums fix the type and unit
 * strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyThighs(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value:BigDecimal
): Serializable {
    companion object {
        /**
         * This number is fixed so Java serialization can still read a stored instance for as long
         * as the fields keep their shape.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type (val value: String){
        @SerializedName("body_thighs") BodyThighs("body_thighs")
    }

    enum class Unit(val value:String) {
        @SerializedName("cm") Cm("cm")
    }
}
