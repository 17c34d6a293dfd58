/*
 * Enumerates record kinds with their wire strings; toString returns that string, and decode and
 * encode both rely on it.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class InformRecordType(val value: String) {

    @SerializedName("intraday")
    Intraday("intraday"),

    @SerializedName("measurement")
    Measurement("measurement"),

    @SerializedName("sleep")
    Sleep("sleep"),

    @SerializedName("summary")
    Summary("summary"),

    @SerializedName("workout")
    Workout("workout"),

    @SerializedName("nutrition")
    Nutrition("nutrition");

    companion object {
        /**
         * Matches the same instance first, then compares lowercased text, so decode("SLEEP")
         * returns Sleep; null or unknown input returns null.
         */
        fun decode(value: Any?): InformRecordType? {
            val stringValue = value?.toString()?.lowercase()
            return values().firstOrNull { item ->
                if (value === item) return@firstOrNull true

                val raw = item.toString().lowercase()
                stringValue == raw
            }
        }
        /**
         * Input of any other type yields null.
         */
        fun encode(value: Any?): String? = if(value is InformRecordType) value.toString() else null
    }
    override fun toString(): String = value
}
