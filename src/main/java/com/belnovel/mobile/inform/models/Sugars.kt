/*
 * Holds one sugars amount in grams that Gson maps to JSON under the annotated keys; it is
 * Java-serializable too.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Sugars (
        @SerializedName("type")
        val type: Type,
        @SerializedName("origin")
        val origin: Origin,
        @SerializedName("unit")
        val unit: Unit,
        @SerializedName("value")
        val value: BigDecimal
) : Serializable
{
    // Only "sugars" matches Type; the value field repeats it for code that needs the string.
    enum class Type(val value: String)
    {
        @SerializedName("sugars") Sugars("sugars")
    }

    enum class Unit(val value: String)
    {
        @SerializedName("g") G("g")
    }

    companion object
    {
        private val serialVersionUID = 123L
    }
}
