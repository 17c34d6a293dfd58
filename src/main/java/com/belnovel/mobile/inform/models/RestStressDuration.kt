/*
 * Models one rest-stress-duration reading bound by Gson through SerializedName keys; type and unit
 * accept only their single wire strings, and value keeps exact decimals as BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RestStressDuration (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {


    enum class Type(val value: String) {
        /**
         * Only the string "rest_stress_duration" maps to this constant when Gson reads or writes
         * the type.
         */
        @SerializedName("rest_stress_duration") MediumStressDuration("rest_stress_duration");
    }

    enum class Unit(val value: String) {
        @SerializedName("s") S("s");
    }
    /**
     * Declaring serialVersionUID pins the Java serialization version instead of having it computed
     * from the class shape.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
