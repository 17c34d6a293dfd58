/*
 * Represents one pt measurement for Gson and Java serialization, carrying a fixed "pt" type tag,
 * its Origin, seconds as the only unit and a BigDecimal value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Pt(
        @SerializedName("type")
        val type: Pt.Type,

        @SerializedName("origin")
        val origin: Origin,

        @SerializedName("unit")
        val unit: Pt.Unit,

        @SerializedName("value")
        val value: BigDecimal
) : Serializable {
        /**
         * The default toString returns "Pt", not the value field "pt".
         */
        enum class Type(val value: String) {
                @SerializedName("pt")
                Pt("pt");
        }
        enum class Unit(val value: String) {
                @SerializedName("s")
                S("s");
        }
        companion object {
                private const val serialVersionUID = 123L
        }
}
