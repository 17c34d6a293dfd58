/*
 * Holds a whole-number stand-hours count that Gson maps to JSON under the annotated keys; it is
 * Java-serializable too.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandHoursCount (
        @SerializedName("type")
        val type: Type,
        @SerializedName("origin")
        val origin: Origin,
        @SerializedName("unit")
        val unit: Unit,
        @SerializedName("value")
        val value: Int
) : Serializable
{
    enum class Type(val value: String)
    {
        @SerializedName("stand_hours_count") StandHoursCount("stand_hours_count")
    }

    // Unit has only the constant count, so the value is a plain tally with no scale.
    enum class Unit(val value: String)
    {
        @SerializedName("count") Count("count")
    }

    companion object
    {
        private val serialVersionUID = 123L
    }

}
