/*
 * Models one maximum-cadence reading decoded by Gson; unlike the single-unit models, its Unit enum
 * offers three wire strings, so the BigDecimal value must be read together with unit to know what
 * it counts.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The max cadence
 *
 * @param origin
 * @param type
 * @param unit
 * @param value
 */
data class MaxCadence(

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
     * Values: MaxCadence
     */
    @Suppress("unused")
    enum class Type(val value: String) {

        @SerializedName(value = "max_cadence")
        MaxCadence("max_cadence");
    }

    /**
     *
     *
     * Values: RSlashMin,SPM,PushesSlashMin
     */
    @Suppress("unused")
    enum class Unit(val value: String) {

        /**
         * The slash in "r/min" is part of the JSON text Gson matches; the Kotlin name spells it
         * out because identifiers cannot hold a slash.
         */
        @SerializedName(value = "r/min")
        RSlashMin("r/min"),

        @SerializedName(value = "SPM")
        SPM("SPM"),

        @SerializedName(value = "pushes/min")
        PushesSlashMin("pushes/min");
    }

    companion object {
        /**
         * Needed for Serializable()
         */
        private const val serialVersionUID = 123L
    }
}
