/*
 * Models one REM-sleep reading for Gson; the nested enums pin type to "rem_sleep" and unit to "s".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class RemSleep (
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
        @SerializedName("rem_sleep") RemSleep("rem_sleep");
    }

    /**
     * Within this class, Unit means this enum, shadowing Kotlin's Unit type.
     */
    enum class Unit(val value: String) {
        @SerializedName("s") S("s");
    }
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
