/*
 * Models one distance measurement for Gson and Java serialization; single-constant type and unit
 * enums fix every instance to distance in metres, and value holds the BigDecimal amount.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Distance (

    @SerializedName("type")
    val type: Distance.Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Distance.Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    companion object {
        /**
         * Java serialization checks this version stamp when it reads back stored instances.
         */
        private val serialVersionUID: Long = 123
    }

    /**
     * Values: Distance
     */
    enum class Type(val value: kotlin.String) {

        
@SerializedName("distance") Distance("distance");
    }

    /**
     * Values: M
     */
    enum class Unit(val value: kotlin.String) {

        
@SerializedName("m") M("m");
    }
}
