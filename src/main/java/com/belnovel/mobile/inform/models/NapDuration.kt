/*
 * Nap duration as Gson-mapped JSON with an optional type, origin, unit and decimal value; each
 * nested enum keeps its JSON string in both @SerializedName and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class NapDuration(

        @SerializedName("type")
        val type: Type? = null,

        @SerializedName("origin")
        val origin: Origin? = null,

        @SerializedName("unit")
        val unit: Unit? = null,

        @SerializedName("value")
        val value: BigDecimal? = null

) : Serializable {

    companion object {
        /**
         * A fixed UID keeps Java-serialized copies readable while the fields stay the same.
         */
        private const val serialVersionUID = 123L
    }

    enum class Type(val value: String) {

        @SerializedName("nap_duration")
        NapDuration("nap_duration");

    }

    /**
     * Inside this class, Unit means this enum, not kotlin.Unit, so the unit field holds a wire
     * unit such as "s".
     */
    enum class Unit(val value: String) {

        @SerializedName("s")
        S("s");

    }
}
