/*
 * A Gson-mapped reading whose type and unit are free strings rather than enums, with value kept as
 * an exact BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class FutureDiagnostics (
    @SerializedName("type")
    val type: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: BigDecimal,
    ): Serializable {
        companion object {
                private const val serialVersionUID: Long = 123L
            }

}
