/*
 * A Gson-mapped Fvc reading in litres: the Type and Unit enums each accept exactly one wire
 * string, and value keeps exact decimal digits.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Fvc (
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

/**
 * Only "fvc" maps to this constant; value repeats that text for code that needs the wire form
 * without Gson.
 */
enum class Type(val value: String) {
@SerializedName("fvc") Fvc("fvc")
}

enum class Unit(val value: String) {
@SerializedName("L") L("L")
}
}
