/*
 * Models one dietary fiber amount for Gson and Java serialization; single-constant type and unit
 * enums fix every instance to dietary_fiber in grams, with the amount held as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class DietaryFiber (

    @SerializedName("type")
    val type: DietaryFiber.Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: DietaryFiber.Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    companion object {
        private val serialVersionUID: Long = 123
    }

    /**
     * Values: DietaryFiber
     */
    enum class Type(val value: kotlin.String) {

        
@SerializedName("dietary_fiber") DietaryFiber("dietary_fiber");
    }

    /**
     * Values: G
     */
    enum class Unit(val value: kotlin.String) {

        
@SerializedName("g") G("g");
    }
}
