package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * represents an amount of fat
 * @property type the data type
 * @property origin information about where this metric was derived from
 * @property value the amount of fat in grams
 * @property unit the unit
 */
data class Fat(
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
     * Must stay fixed for previously serialized instances to deserialize.
     */
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    /**
     * the data type
     */
    enum class Type(val value: String) {
        @SerializedName("fat")
        Fat("fat")
    }

    /**
     * the unit
     */
    enum class Unit(val value: String) {
        /**
         * Value is in grams. Gson only recognises "g" and yields null for other units.
         */
        @SerializedName("g")
        G("g")
    }
}
