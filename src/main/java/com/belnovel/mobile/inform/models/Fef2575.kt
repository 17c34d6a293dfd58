package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents a FEF 25-75 measurement
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the flow in liters per second
 * @property unit the unit
 */
data class Fef2575(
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
     * Keep fixed so stored instances still deserialize.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        @SerializedName("fef_25_75")
        Fef2575("fef_25_75")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        /**
         * A "/" cannot appear in a constant name, so this annotation carries the unit string Gson
         * reads and writes.
         */
        @SerializedName("L/s")
        LSlashS("L/s")
    }
}
