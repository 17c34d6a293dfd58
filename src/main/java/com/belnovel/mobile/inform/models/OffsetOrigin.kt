package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The source of the offset.
 *
 */
enum class OffsetOrigin(val value: String) {

    /**
     * The time zone associated with the profile.
     *
     */
    @SerializedName("profile")
    Profile("profile"),

    /**
     * Indicates that the offset came from the source of the data.
     *
     */
    @SerializedName("source")
    Source("source"),

    /**
     * Indicates that the user manually entered the offset data.
     *
     */
    @SerializedName("user_defined")
    UserDefined("user_defined");

    /**
     * Returns the wire value rather than the constant name, and decode and encode both depend on
     * that.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Takes an OffsetOrigin or anything whose toString matches a wire value ignoring case,
         * e.g. "USER_DEFINED" gives UserDefined. The name "UserDefined" does not match.
         */
        fun decode(o: Any?): OffsetOrigin? {
            if (o != null) {

                //standard value
                val s = o.toString().lowercase(Locale.ROOT)

                //serialized values
                for (v in OffsetOrigin.values()) {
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
            // Reached on null or when nothing matches.
            return null

        }

        /**
         * Gives null for anything that is not an OffsetOrigin.
         */
        fun encode(o: Any?): String? {
            if (o is OffsetOrigin) {
                return o.toString()
            }
            return null
        }
    }
}
