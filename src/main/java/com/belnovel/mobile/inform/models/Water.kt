/*
 * Holds one water reading for Gson and Java serialization; type and unit enums each have one
 * constant, so Gson maps only "water" and "mL" to a constant.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Water(
        @field:SerializedName("type") val type: Type,
        @field:SerializedName("origin") val origin: Origin,
        @field:SerializedName("unit") val unit: Unit,
        @field:SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("water") Water("water"),
    }

    enum class Unit(val value: String) {
        @SerializedName("mL") ML("mL"),
    }

    companion object {
        /**
         * A fixed ID keeps the serialized form readable while the class stays compatible.
         */
        private const val serialVersionUID = 123L
    }
}
