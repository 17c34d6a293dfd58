/*
 * Open-ended metric model: unlike the typed metric classes, type and unit are plain strings that
 * Gson copies as given, and only origin is structured.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Allows any value for `type`
 */
data class AnyMetric(
    @SerializedName("type") val type: String,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("unit") val unit: String,
    @SerializedName("value") val value: BigDecimal
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
