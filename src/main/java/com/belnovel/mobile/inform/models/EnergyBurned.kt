package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents the energy burned
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the amount of energy burned
 * @property unit the unit of energy
 */
data class EnergyBurned(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal) :
        Serializable {

    /**
     * Java serialization compares this number, so changing it stops earlier serialized instances
     * from loading.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        /**
         * Gson maps this exact string, not the constant name, so keep it matching value.
         */
        @SerializedName("energy_burned")
        EnergyBurned("energy_burned")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        @SerializedName("kcal")
        Kcal("kcal")
    }
}
