package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents a FET measurement
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the time in milliseconds
 * @property unit the unit
 */
data class Fet(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal) :
        Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        /**
         * Gson matches "fet" through this annotation, not through the constant's own name.
         */
        @SerializedName("fet")
        Fet("fet")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        /**
         * Milliseconds, so 1500 means 1.5 seconds. Gson only recognises "ms".
         */
        @SerializedName("ms")
        Ms("ms")
    }
}
