/*
 * Models one elevation measurement for Gson and Java serialization; single-constant type and unit
 * enums tag it elevation in metres, beside an Origin and a BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Elevation (

    @SerializedName("type")
    val type: Elevation.Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Elevation.Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    companion object {
        private val serialVersionUID: Long = 123
    }

    /**
     * Values: Elevation
     */
    enum class Type(val value: kotlin.String) {

        
@SerializedName("elevation") Elevation("elevation");
    }

    /**
     * Values: M
     */
    enum class Unit(val value: kotlin.String) {

        
@SerializedName("m") M("m");
    }
}
