/*
 * Serializable JSON model for average blood glucose, where Gson maps the fixed type and a
 * two-choice unit enum through their SerializedName strings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AvgBloodGlucose(
    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: kotlin.String) {
        @SerializedName("avg_blood_glucose")
        AvgBloodGlucose("avg_blood_glucose"),
    }

    /**
     * Value only makes sense together with unit: a value of 5.5 stands for different amounts under
     * MgSlashDL and under MmolSlashL.
     */
    enum class Unit(val value: kotlin.String) {
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),

        @SerializedName("mmol/L")
        MmolSlashL("mmol/L"),
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
