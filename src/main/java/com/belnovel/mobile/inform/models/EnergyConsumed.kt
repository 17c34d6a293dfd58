package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents the energy consumed
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the amount of energy consumed
 * @property unit the unit of energy
 */
data class EnergyConsumed(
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
     * Kept fixed so serialized instances stay readable. Other models also use 123L, which is fine
     * because the check is per class.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        @SerializedName("energy_consumed")
        EnergyConsumed("energy_consumed")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        /**
         * Gson gives null for any unit string other than "kcal".
         */
        @SerializedName("kcal")
        Kcal("kcal")
    }
}
