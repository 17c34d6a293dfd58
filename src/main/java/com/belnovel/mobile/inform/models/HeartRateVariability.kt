/*
 * A heart rate variability reading decoded by Gson, with single-constant Type and Unit enums and
 * an exact BigDecimal value in milliseconds.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class HeartRateVariability (
    @SerializedName("type")
    val type: Type,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("value")
    val value: BigDecimal,
    ): Serializable {
        companion object {
                private const val serialVersionUID: Long = 123L
            }

enum class Type(val value: String) {
@SerializedName("heart_rate_variability") HeartRateVariability("heart_rate_variability")
}

/**
 * This Ms is separate from Granularity.Unit.Ms, because each nested Unit enum is scoped to its own
 * model.
 */
enum class Unit(val value: String) {
@SerializedName("ms") Ms("ms")
}
}
