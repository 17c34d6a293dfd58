package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The source of the data.
 *
 */
enum class Origin(val value: String) {

    /**
     * Data collected from a device.
     *
     */
    @SerializedName("device")
    Device("device"),

    /**
     * Data manually entered by user.
     *
     */
    @SerializedName("manual")
    Manual("manual"),

    /**
     * Data from an unknown source.
     *
     */
    @SerializedName("unknown")
    Unknown("unknown");

    /**
     * Returns the wire value rather than the constant name, and decode and encode both depend on
     * that.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Takes an Origin or anything whose toString matches a wire value ignoring case, e.g.
         * "DEVICE" gives Device. Gives null on null or when nothing matches.
         */
        fun decode(o: Any?): Origin? {
            if (o != null) {

                //standard value
                val s = o.toString().lowercase(Locale.ROOT)

                //serialized values
                for (v in Origin.values()) {
                    if (o == v) {
                        return v
                    }

                    //standard value
                    val sv = v.toString().lowercase(Locale.ROOT)

                    if (s == sv) {
                        return v
                    }
                }

            }
            return null

        }

        /**
         * Gives null for anything that is not an Origin.
         */
        fun encode(o: Any?): String? {
            if (o is Origin) {
                return o.toString()
            }
            return null
        }
    }
}
