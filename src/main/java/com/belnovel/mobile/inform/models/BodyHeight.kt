/*
 * Holds one height reading mapped to JSON by Gson, with the value in metres rather than the
 * centimetres used by the arm and chest models.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyHeight (
    @SerializedName("type")  val type: BodyHeight.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyHeight.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        @SerializedName("body_height")  BodyHeight("body_height");
    }

    enum class Unit(val value: String) {
        /**
         * Metres is the only unit this model accepts.
         */
        @SerializedName("m")  M("m");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
