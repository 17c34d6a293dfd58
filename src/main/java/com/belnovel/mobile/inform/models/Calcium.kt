/*
 * Models a calcium amount in milligrams as a record for Gson and Java serialization, whose type
 * and unit enums each allow a single value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Calcium(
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
        /**
         * Every model here uses this same value, and changing it stops instances written with the
         * old value from being read back.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type (val value: String){
        @SerializedName("calcium") Calcium("calcium")
    }

    enum class Unit(val value:String) {
        @SerializedName("mg") Mg("mg")
    }
}
