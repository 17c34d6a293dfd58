/*
 * Holds one hypoglycemic-count reading as a Gson-mapped, Java-serializable record. Every property
 * is nullable and defaults to null, so absent JSON keys stay null, and Kotlin also emits a
 * no-argument constructor.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class HypoglycemicCount (

    @SerializedName("type") val type: Type? = null,
    @SerializedName("origin") val origin: Origin? = null,
    @SerializedName("unit") val unit: Unit? = null,
    @SerializedName("value") val value: java.math.BigDecimal? = null


) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 123

    }


    enum class Type(val value: String) {

        @SerializedName("hypoglycemic_count")
        HypoglycemicCount("hypoglycemic_count");

    }



    /**
     * Inside this class, Unit names this enum, not kotlin.Unit.
     */
    enum class Unit(val value: String) {

        @SerializedName("count")
        Count("count");

    }



}
