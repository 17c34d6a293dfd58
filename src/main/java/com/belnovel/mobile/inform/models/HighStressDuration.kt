/*
 * Gson model for a high_stress_duration reading built from the keys type, origin, unit and value;
 * each nested enum accepts one string, fixing the tag and unit.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HighStressDuration(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal
) : java.io.Serializable {

    companion object {
        /**
         * Java serialization matches stored bytes against this value, so keep it stable.
         */
        private const val serialVersionUID = 123L
    }

    /**
     *
     * Values: HighStressDuration
     */

    enum class Type(val value: String) {

        @SerializedName("high_stress_duration")
        HighStressDuration("high_stress_duration");
    }


    /**
     *
     * Values: S
     */

    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");
    }
}
