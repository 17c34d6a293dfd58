/*
 * Holds an idle-hours count as a Gson-mapped, Java-serializable record whose value is a whole Int;
 * unlike HypoglycemicCount, every property is non-null with no default.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IdleHoursCount (

    @SerializedName("type") val type: Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: Int


) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 123

    }


    /**
     * Gson reads and writes the constant by its SerializedName string.
     */
    enum class Type(val value: String) {

        @SerializedName("idle_hours_count")
        IdleHoursCount("idle_hours_count");

    }



    enum class Unit(val value: String) {

        @SerializedName("count")
        Count("count");

    }



}
