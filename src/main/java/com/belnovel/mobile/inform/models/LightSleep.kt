/*
 * Holds one light-sleep reading parsed by Gson, where type and unit each accept only one fixed
 * JSON string and value is a BigDecimal so decimal digits survive exactly.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The light sleep
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class LightSleep(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

) : Serializable {

    /**
     *
     *
     * Values: LightSleep
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        /**
         * Gson matches the JSON text to this annotation, not to the constant name.
         */
        @SerializedName(value = "light_sleep")
        LightSleep("light_sleep");
    }

    /**
     *
     *
     * Values: S
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

        @SerializedName(value = "s")
        S("s");
    }

    /**
     * Changing this id makes earlier Java-serialized instances fail to read back.
     */
    companion object {
        /**
         * Needed for Serializable()
         */
        private const val serialVersionUID = 123L
    }
}
