/*
 * Gson reads a glucose ketone index from JSON into this Serializable model, whose Type and Unit
 * enums each admit exactly one string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class GlucoseKetoneIndex (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal,
    ): Serializable {
        companion object {
                private const val serialVersionUID: Long = 123L
            }

enum class Type(val value: String) {
@SerializedName("glucose_ketone_index") GlucoseKetoneIndex("glucose_ketone_index")
}

enum class Unit(val value: String) {
@SerializedName("mmol/L") MmolSlashL("mmol/L")
}
}
