/*
 * Models one diastolic blood-pressure reading for Gson and Java serialization; its type and unit
 * enums each hold a single constant, so every instance reads diastolic in mmHg.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Diastolic (

    @SerializedName("type")
    val type: Diastolic.Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Diastolic.Unit,

    @SerializedName("value")
    val value: BigDecimal
) : Serializable {
    companion object {
        private val serialVersionUID: Long = 123
    }

    /**
     * Values: Diastolic
     */
    enum class Type(val value: kotlin.String) {

        
@SerializedName("diastolic") Diastolic("diastolic");
    }

    /**
     * Values: MmHg
     */
    enum class Unit(val value: kotlin.String) {

        
@SerializedName("mmHg") MmHg("mmHg");
    }
}
