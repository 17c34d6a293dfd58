package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Awake Duration
 */
data class AwakeDuration(
    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    /**
     * Changing this UID stops copies serialized earlier with Java serialization from
     * deserializing.
     */
    companion object {
        private const val serialVersionUID = 123L
    }

    /**
     * Type Enum
     * @property value to initialize with
     */
    enum class Type(val value: String) {
        /**
         * Gson matches JSON against this annotation, not against value, so keep the two strings
         * identical.
         */
        @SerializedName("awake_duration")
        AwakeDuration("awake_duration")
    }

    /**
     * Unit Enum
     * @property value to initialize with
     */
    enum class Unit(val value: String) {
        @SerializedName("s")
        S("s")
    }
}
