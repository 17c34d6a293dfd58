/*
 * Models a BMI reading as Gson-mapped JSON fields. Unlike the glucose and ketone models it allows
 * only one unit, so unit is a fixed tag much like type.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * BMI
 */
data class Bmi(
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
         * Java deserialization checks this number against instances stored earlier.
         */
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        @SerializedName("bmi")
        Bmi("bmi")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        @SerializedName("kg/m2")
        KgSlashM2("kg/m2")
    }
}
