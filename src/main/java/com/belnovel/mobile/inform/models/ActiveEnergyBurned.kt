/*
 * Serializable JSON model for an active-energy-burned metric, where Gson maps the one-constant
 * type and unit enums through their SerializedName strings and value is held as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class ActiveEnergyBurned(
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: kotlin.String) {
        @SerializedName("active_energy_burned")
        ActiveEnergyBurned("active_energy_burned"),
    }

    /**
     * Kilocalories is the only unit listed, so value is read in kcal.
     */
    enum class Unit(val value: kotlin.String) {
        @SerializedName("kcal")
        Kcal("kcal"),
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
