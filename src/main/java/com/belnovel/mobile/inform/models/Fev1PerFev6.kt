/*
 * Carries one ratio reading through Gson and Java serialization; single-constant enums limit
 * "type" to "fev1_per_fev6" and "unit" to "percent", and the value stays a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev1PerFev6(
    @SerializedName("type") val type: Fev1PerFev6.Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Fev1PerFev6.Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    enum class Type(val value: String) {
        /**
         * Gson maps this annotated string, not the constant name.
         */
        @SerializedName("fev1_per_fev6") Fev1PerFev6("fev1_per_fev6");
    }

    enum class Unit(val value: String) {
        @SerializedName("percent") Percent("percent");
    }

    companion object {
        /**
         * Changing this rejects previously serialized instances.
         */
        private const val serialVersionUID = 123L
    }
}
