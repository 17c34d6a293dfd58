/*
 * Maps a JSON days-worn count through Gson into an Int, unlike the decimal readings, and stays
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DaysWornCount(
        @SerializedName("type") val type: Type,
        @SerializedName("origin") val origin: Origin,
        @SerializedName("unit") val unit: Unit,
        @SerializedName("value") val value: Int
) : Serializable {
    /**
     * The type key must carry days_worn_count for Gson to map it onto this constant.
     */
    enum class Type(val value: String) {
        @SerializedName("days_worn_count") DaysWornCount("days_worn_count")
    }

    enum class Unit(val value: String) {
        @SerializedName("count") Count("count")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
