/*
 * Holds a whole-number step count that Gson maps to JSON under the annotated keys; it is
 * Java-serializable too.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is an Int, unlike the decimal readings, so a step count carries no fraction.
 */
data class Steps (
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
        @SerializedName("steps") Steps("steps")
    }

    enum class Unit(val value: String)
    {
        @SerializedName("count") Count("count")
    }

    companion object
    {
        private val serialVersionUID = 123L
    }

}
