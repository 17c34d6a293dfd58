/*
 * Maps a JSON carbohydrate amount in grams through Gson into an exact BigDecimal, and stays
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Carbohydrate(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: BigDecimal
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("carbohydrate") Carbohydrate("carbohydrate")
    }

    enum class Unit(val value: String) {
        @SerializedName("g") G("g")
    }

    companion object {
        /**
         * Java serialization checks this number when reading, so changing it rejects previously
         * serialized copies.
         */
        private const val serialVersionUID: Long = 123
    }
}
