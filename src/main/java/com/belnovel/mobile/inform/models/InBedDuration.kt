/*
 * Holds an in-bed duration as a Gson-mapped, Java-serializable record with a non-null BigDecimal
 * value, so fractional amounts are kept exactly instead of going through a double.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class InBedDuration (

    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: java.math.BigDecimal


) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 123

    }


    enum class Type(val value: String) {

        @SerializedName("in_bed_duration")
        InBedDuration("in_bed_duration");

    }



    enum class Unit(val value: String) {

        /**
         * The only unit constant, written to JSON as "s".
         */
        @SerializedName("s")
        S("s");

    }



}
