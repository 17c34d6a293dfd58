package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/** Maximum Spo2 achieved. */
data class MaxSpo2 (

    /** Fixed enumeration. */
    @SerializedName("type")
    val type: Type,

    /** Fixed enumeration. */
    @SerializedName("origin")
    val origin: Origin,

    /** Fixed enumeration. */
    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    /**
     * A fixed enumeration set. Possible values are:
     * * max_spo2
     */
    enum class Type(val value: String) {
        /**
         * Gson reads and writes this constant as "max_spo2" through the annotation. The value
         * property must hold the same string.
         */
        @SerializedName("max_spo2")
        MaxSpo2("max_spo2")
    }

    /**
     * A fixed enumeration set. Possible values are:
     * * 'percent'
     */
    enum class Unit(val value: String) {
        @SerializedName("percent")
        Percent("percent")
    }

    companion object {
        /**
         * A fixed serialVersionUID lets stored or passed instances deserialize across compatible
         * edits. Changing it breaks that.
         */
        private const val serialVersionUID = 123L
    }
}
