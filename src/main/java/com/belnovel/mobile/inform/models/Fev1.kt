/*
 * Carries one reading through Gson and Java serialization, pairing an Origin with a BigDecimal
 * value whose "type" and "unit" can only be "fev1" and "L".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Fev1(
    @SerializedName("type") val type: Fev1.Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: Fev1.Unit,
    @SerializedName("value") val value: BigDecimal
) : Serializable {

    enum class Type(val value: String) {
        /**
         * Gson reads and writes this annotated string, not the constant name.
         */
        @SerializedName("fev1") Fev1("fev1");
    }

    enum class Unit(val value: String) {
        @SerializedName("L") L("L");
    }

    companion object {
        /**
         * Changing this rejects previously serialized instances.
         */
        private const val serialVersionUID = 123L
    }
}
