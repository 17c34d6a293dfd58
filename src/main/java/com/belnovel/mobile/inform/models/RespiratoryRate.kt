/*
 * Models one respiratory-rate reading that Gson fills by SerializedName key, with type and unit
 * each limited to one wire string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RespiratoryRate (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
): Serializable {


    enum class Type(val value: String) {
        @SerializedName("respiratory_rate") RespiratoryRate("respiratory_rate");
    }

    enum class Unit(val value: String) {
        /**
         * Gson writes and reads the unit as "b/m" through the annotation, not the constant name.
         */
        @SerializedName("b/m") BSlashM("b/m");
    }
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
