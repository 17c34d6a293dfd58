/*
 * Models a blood glucose reading that Gson maps to the JSON fields type, origin, unit and value.
 * The value only means something together with its unit, since mg/dL and mmol/L scale it
 * differently.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Blood Glucose
 */
data class BloodGlucose(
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
         * Java deserialization checks this number, so changing it makes instances stored earlier
         * fail to load.
         */
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        @SerializedName("blood_glucose")
        BloodGlucose("blood_glucose")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),
        @SerializedName("mmol/L")
        MmolSlashL("mmol/L")
    }
}
