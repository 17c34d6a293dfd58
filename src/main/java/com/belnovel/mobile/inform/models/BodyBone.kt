/*
 * Holds one bone measurement mapped to JSON by Gson, given as a percentage in an exact BigDecimal
 * rather than a floating value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyBone (
    @SerializedName("type")  val type: BodyBone.Type,
    @SerializedName("origin")  val origin: Origin,
    @SerializedName("unit")  val unit: BodyBone.Unit,
    @SerializedName("value")  val value: BigDecimal
): Serializable {
    enum class Type(val value: String) {
        @SerializedName("body_bone")  BodyBone("body_bone");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent")  Percent("percent");
    }

    companion object {
        /**
         * An explicit fixed ID keeps Java serialization from deriving one from the class shape.
         */
        private const val serialVersionUID: Long = 123
    }
}
