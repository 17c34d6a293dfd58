/*
 * Models one protein amount as a record for Gson and Java serialization: a fixed type tag, its
 * Origin, a unit fixed to grams and a BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Protein(
        @SerializedName("type")
        val type: Protein.Type,

        @SerializedName("origin")
        val origin: Origin,

        @SerializedName("unit")
        val unit: Protein.Unit,

        @SerializedName("value")
        val value: BigDecimal
) : Serializable {
        enum class Type(val value: String) {
                @SerializedName("protein")
                Protein("protein");
        }
        /**
         * Gson writes G as "g" through its SerializedName, not as the constant name.
         */
        enum class Unit(val value: String) {
                @SerializedName("g")
                G("g");
        }
        companion object {
                private const val serialVersionUID = 123L
        }
}
