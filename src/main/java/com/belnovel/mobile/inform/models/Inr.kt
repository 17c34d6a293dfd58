/*
 * Holds an Inr reading as a Gson-mapped, Java-serializable record with non-null type, origin, unit
 * and BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Inr (

    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: java.math.BigDecimal


) : Serializable {

    companion object {

        /**
         * A fixed value lets Java deserialization accept previously serialized instances after
         * compatible class changes.
         */
        private const val serialVersionUID: Long = 123

    }


    enum class Type(val value: String) {

        @SerializedName("inr")
        Inr("inr");

    }



    enum class Unit(val value: String) {

        @SerializedName("scale")
        Scale("scale");

    }



}
