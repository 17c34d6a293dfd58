/*
 * Holds one awake_count reading, a whole number that Gson maps from type, origin, unit and value;
 * for example, "value": 3 gives value 3.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because value is an Int, unlike the BigDecimal models, it cannot take a fractional JSON value
 * such as 2.5.
 */
data class AwakeCount(
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: Int
) :
    Serializable {
    enum class Type(val value: String) {
        @SerializedName("awake_count")
        AwakeCount("awake_count");
    }

    enum class Unit(val value: String) {
        @SerializedName("count")
        Count("count");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
