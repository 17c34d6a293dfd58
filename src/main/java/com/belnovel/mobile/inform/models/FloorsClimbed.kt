/*
 * Carries a floor count through Gson and Java serialization; unlike the decimal readings its value
 * is an Int, and the enums fix "type" to "floors_climbed" and "unit" to "count".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FloorsClimbed(
    @SerializedName("type") val type: FloorsClimbed.Type,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: FloorsClimbed.Unit,
    @SerializedName("value") val value: Int
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("floors_climbed") FloorsClimbed("floors_climbed");
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count");
    }

    companion object {
        /**
         * Changing this rejects previously serialized instances.
         */
        private const val serialVersionUID = 123L
    }
}
