package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Basal Energy Burned
 */
data class BasalEnergyBurned(
    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    /**
     * Keep this UID fixed, or copies serialized earlier with Java serialization fail to
     * deserialize.
     */
    companion object {
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes this annotation string and ignores the value property.
         */
        @SerializedName("basal_energy_burned")
        BasalEnergyBurned("basal_energy_burned")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        /**
         * Only "kcal" maps to a constant.
         */
        @SerializedName("kcal")
        Kcal("kcal")
    }
}
