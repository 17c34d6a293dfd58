/*
 * An integer count plus a time unit, read by Gson, so {"interval":5,"unit":"min"} yields
 * Granularity(5, Unit.Min).
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Granularity (
    @SerializedName("interval")
    val interval: Int,
    @SerializedName("unit")
    val unit: Unit,
    ): Serializable {
        companion object {
                private const val serialVersionUID: Long = 123L
            }

/**
 * Unlike the single-value unit enums in the other models, this one accepts four wire strings.
 */
enum class Unit(val value: String) {
@SerializedName("ms") Ms("ms"),
@SerializedName("min") Min("min"),
@SerializedName("s") S("s"),
@SerializedName("h") H("h")
}
}
