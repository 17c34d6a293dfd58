/*
 * Holds one fat mass reading in kilograms as an exact decimal, mapped to JSON by Gson.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyFatMass (
    @SerializedName("type")  val type: BodyFatMass.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyFatMass.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        @SerializedName("body_fat_mass")  BodyFatMass("body_fat_mass");
    }

    enum class Unit(val value: String) {
        @SerializedName("kg")  Kg("kg");
    }

    companion object {
        /**
         * A companion const compiles to a static field on the outer class, where Java
         * serialization reads it.
         */
        private const val serialVersionUID: Long = 123
    }
}
