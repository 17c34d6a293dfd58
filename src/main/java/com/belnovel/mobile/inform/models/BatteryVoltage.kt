package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Battery Voltage
 */
data class BatteryVoltage(
    @SerializedName("type")
    val type: Type,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    /**
     * Keep this UID fixed, or copies serialized earlier with Java serialization no longer load.
     */
    companion object {
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        @SerializedName("battery_voltage")
        BatteryVoltage("battery_voltage")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        /**
         * Gson compares the string exactly, so "mv" would not map to MV.
         */
        @SerializedName("mV")
        MV("mV")
    }
}
