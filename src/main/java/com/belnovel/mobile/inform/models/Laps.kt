/*
 * A single lap count for an exercise rather than a series: Gson reads fixed "laps" and "count"
 * tags, an origin and an integer value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Laps (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: Int
) : Serializable {

    /**
     * Java serialization of a Laps also needs its Origin to be serializable, or writing fails.
     */
    companion object {
        /**
         * version number
         */
        private const val serialVersionUID = 123L
    }
    /**
     * exercise metric type
     *
     * Values: laps
     */
    enum class Type(
        val value: String
    ) {
        @SerializedName("laps") Laps("laps");
    }
    /**
     * exercise metric unit
     *
     * Values: count
     */
    enum class Unit(
        val value: String
    ) {
        @SerializedName("count") Count("count");
    }
}
