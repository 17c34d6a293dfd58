/*
 * Models body weight in kilograms with the same four-field shape as the other body measurements,
 * so Gson reads and writes it the same way.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyWeight(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }

    enum class Type (val value: String){
        /**
         * Renaming this constant does not change the JSON, because Gson uses the annotation string
         * body_weight. Changing the annotation does change the JSON.
         */
        @SerializedName("body_weight") BodyWeight("body_weight")
    }

    enum class Unit(val value:String) {
        @SerializedName("kg") Kg("kg")
    }
}
