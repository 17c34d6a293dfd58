/*
 * Models body water mass in kilograms. Gson fills the four fields by their SerializedName keys,
 * and Serializable lets the record be passed through Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWaterMass(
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
        @SerializedName("body_water_mass") BodyWaterMass("body_water_mass")
    }

    enum class Unit(val value:String) {
        /**
         * The only unit this enum allows is kg, so a non-null unit is always written out as "kg".
         */
        @SerializedName("kg") Kg("kg")
    }
}
