/*
 * Holds a blood-glucose series, mapped by Gson from type, origin, unit and data_points, with its
 * unit given as either mg/dL or mmol/L.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * blood_glucose           Glucose concentrations in the blood.
 */
data class IntradayBloodGlucose (

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("data_points")
    val dataPoints: List<IntradayDataPointsInner>

): Serializable {

    /**
    * Values: blood_glucose
    */
    enum class Type (val value: String) {
        @SerializedName("blood_glucose") BloodGlucose("blood_glucose");
    }

    /**
    * Values: mg/dL, mmol/L
    */
    enum class Unit (val value: String) {
        /**
         * Each constant's value repeats its JSON name, so value yields the wire string; a unit
         * string outside these two reads back from Gson as null.
         */
        @SerializedName("mg/dL") MgSlashDL("mg/dL"),
        @SerializedName("mmol/L") MmolSlashL("mmol/L");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }

}
