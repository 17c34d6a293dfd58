/*
 * Holds an insulin reading as a Gson-mapped, Java-serializable record with non-null type, origin,
 * unit and BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Insulin (

    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: java.math.BigDecimal


) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 123

    }


    enum class Type(val value: String) {

        @SerializedName("insulin")
        Insulin("insulin");

    }



    enum class Unit(val value: String) {

        /**
         * Unlike the lowercase unit strings in the other records, this wire value is uppercase,
         * and Gson matches it case-sensitively.
         */
        @SerializedName("IU")
        IU("IU");

    }



}
