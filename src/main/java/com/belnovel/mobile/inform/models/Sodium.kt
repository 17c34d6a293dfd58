/*
 * Holds one sodium reading that Gson maps to and from JSON under the annotated keys; it is also
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * value is a BigDecimal, so a decimal such as 0.1 from JSON stays exact rather than becoming a
 * binary float.
 */
data class Sodium (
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
    enum class Type(val value: String)
    {
        @SerializedName("sodium") Sodium("sodium")
    }

    enum class Unit(val value: String)
    {
        @SerializedName("mg") Mg("mg")
    }

    companion object
    {
        private val serialVersionUID = 123L
    }

}
