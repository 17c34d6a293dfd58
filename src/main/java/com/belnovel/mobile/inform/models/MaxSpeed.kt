package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/** Maximum speed (in meters per second) achieved. */
data class MaxSpeed (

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
     * * max_speed
     */
    enum class Type(val value: String) {
        /**
         * Gson matches the JSON string to this constant through the annotation, not the constant
         * name. Keep it equal to value, which code reads instead.
         */
        @SerializedName("max_speed")
        MaxSpeed("max_speed")
    }

    /**
     * A fixed enumeration set. Possible values are:
     * * 'm/s' for meters per second
     */
    enum class Unit(val value: String) {
        @SerializedName("m/s")
        MSlashS("m/s")
    }

    companion object {
        /**
         * Fixed so that serialized instances still load after edits. Changing it makes older
         * serialized data fail to deserialize.
         */
        private const val serialVersionUID = 123L
    }
}
