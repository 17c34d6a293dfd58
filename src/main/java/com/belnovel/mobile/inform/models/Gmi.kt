/*
 * A Gmi reading as a percent, decoded by Gson, where the nested Type and Unit enums fix the only
 * accepted strings, "gmi" and "percent".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class Gmi (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal,
    ): Serializable {
        /**
         * A const in the companion becomes a static field, which Java serialization reads as the
         * class version.
         */
        companion object {
                private const val serialVersionUID: Long = 123L
            }

enum class Type(val value: String) {
@SerializedName("gmi") Gmi("gmi")
}

enum class Unit(val value: String) {
@SerializedName("percent") Percent("percent")
}
}
