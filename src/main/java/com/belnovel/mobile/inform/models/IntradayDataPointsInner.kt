/*
 * One timestamped reading of an intraday series, which Gson maps from the JSON keys "value" and
 * "time".
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.time.OffsetDateTime

data class IntradayDataPointsInner (
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("time")
    val time: OffsetDateTime
) : Serializable {

    companion object {
        /**
         * version number
         */
        private const val serialVersionUID = 123L
    }
}
