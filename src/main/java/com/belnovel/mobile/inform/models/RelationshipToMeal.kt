/*
 * Enumerates meal-timing labels whose lowercase string is used both by Gson and by toString.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class RelationshipToMeal(val value: String) {
    @SerializedName("none")
    None("none"),
    @SerializedName("after")
    After("after"),
    @SerializedName("before")
    Before("before"),
    @SerializedName("fasting")
    Fasting("fasting"),
    @SerializedName("random")
    Random("random");



    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Null or unmatched input gives null; otherwise the enum itself, or text equal to a label
         * ignoring case, matches, so "FASTING" yields Fasting.
         */
        fun decode(value: Any?): RelationshipToMeal? {
            value?.let {
                val string = it.toString().lowercase()
                RelationshipToMeal.values().forEach {
                    if (value == it) return@decode it
                    if (string == it.toString().lowercase()) return@decode it
                }
            }
            return null
        }
        /**
         * Only an instance of this enum encodes; the string "after" gives null.
         */
        fun encode(value: Any?) = if (value is RelationshipToMeal) value.toString() else null
    }
}
