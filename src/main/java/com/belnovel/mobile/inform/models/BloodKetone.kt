/*
 * Models a blood ketone reading with the same JSON shape and unit choices as the glucose model.
 * Only the type tag differs, so the tag alone tells the two apart.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Blood Ketone
 */
data class BloodKetone(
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
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        @SerializedName("blood_ketone")
        BloodKetone("blood_ketone")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        /**
         * Gson reads and writes the annotation string, and value holds the same text for use in
         * code.
         */
        @SerializedName("mg/dL")
        MgSlashDL("mg/dL"),
        @SerializedName("mmol/L")
        MmolSlashL("mmol/L")
    }
}
