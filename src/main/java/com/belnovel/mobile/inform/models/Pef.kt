/*
 * Holds one pef reading for Gson and Java serialization, pairing a fixed type tag and the unit
 * "L/s" with its Origin and a decimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Pef(
        @SerializedName("type")
        val type: Pef.Type,

        @SerializedName("origin")
        val origin: Origin,

        @SerializedName("unit")
        val unit: Pef.Unit,

        @SerializedName("value")
        val value: BigDecimal
) : Serializable {
        enum class Type(val value: String) {
                @SerializedName("pef")
                Pef("pef");
        }
        enum class Unit(val value: String) {
                @SerializedName("L/s")
                LSlashS("L/s");
        }
        companion object {
                /**
                 * Changing this number stops previously serialized Pef objects from deserializing.
                 */
                private const val serialVersionUID = 123L
        }
}
