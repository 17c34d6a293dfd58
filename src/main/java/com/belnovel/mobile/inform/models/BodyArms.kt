/*
 * Holds one arm measurement mapped to JSON by Gson, with an exact decimal value whose only allowed
 * unit is centimetres.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyArms (
    @SerializedName("type")  val type: BodyArms.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyArms.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        /**
         * The single constant means the type key accepts only the string body_arms.
         */
        @SerializedName("body_arms")  BodyArms("body_arms");
    }

    enum class Unit(val value: String) {
        @SerializedName("cm")  Cm("cm");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
