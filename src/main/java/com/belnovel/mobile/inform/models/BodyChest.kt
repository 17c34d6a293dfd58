/*
 * Holds one chest measurement in centimetres, mapped to JSON by Gson key by key and also
 * serializable with Java serialization.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyChest (
    @SerializedName("type")  val type: BodyChest.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyChest.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        @SerializedName("body_chest")  BodyChest("body_chest");
    }

    enum class Unit(val value: String) {
        /**
         * Centimetres is the only unit the unit key can take here.
         */
        @SerializedName("cm")  Cm("cm");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
