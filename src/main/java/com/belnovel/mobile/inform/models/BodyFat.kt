/*
 * Holds one body fat reading as a percentage, with Gson mapping each JSON key onto the constructor
 * property annotated with it.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyFat (
    @SerializedName("type")  val type: BodyFat.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyFat.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        /**
         * The type key must carry body_fat to match this sole constant.
         */
        @SerializedName("body_fat")  BodyFat("body_fat");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")  Percent("percent");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
