/*
 * Enumerates medication-timing labels, each carrying the lowercase text shared by Gson and
 * toString.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class RelationshipToMedication(val value: String) {
    @SerializedName("none")
    None("none"),
    @SerializedName("after")
    After("after"),
    @SerializedName("before")
    Before("before");



    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares each constant with the input and with its lowercased text, so "Before" returns
         * Before, while null or "during" returns null.
         */
        fun decode(value: Any?): RelationshipToMedication? {
            value?.let {
                val string = it.toString().lowercase()
                RelationshipToMedication.values().forEach {
                    if (value == it) return@decode it
                    if (string == it.toString().lowercase()) return@decode it
                }
            }
            return null
        }
        /**
         * Yields the wire label for an enum value and null for anything else.
         */
        fun encode(value: Any?) = if (value is RelationshipToMedication) value.toString() else null
    }
}
