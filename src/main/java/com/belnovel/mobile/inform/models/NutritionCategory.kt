/*
 * Categories of nutrition records, where value is the JSON string and toString, and the companion
 * converts to and from that string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class NutritionCategory(val value: String) {

    @SerializedName("food")
    Food("food"), @SerializedName("meal")
    Meal("meal"), @SerializedName("other")
    Other("other");

    companion object {
        /**
         * Returns the lowercase wire string for a category and null for anything else.
         */
        fun encode(value: Any?): String? = if (value is NutritionCategory) "$value" else null
        fun decode(value: Any?): NutritionCategory? {
            value ?: return null
            // Both sides are lowercased with Locale.ROOT, so a default locale such as Turkish
            // cannot change how "i" matches.
            val compareValue = "$value".lowercase(Locale.ROOT)

            values().forEach {
                // Returns a constant passed in directly, before any string work.
                if (value == it) {
                    return it
                }

                // Compares against the wire string, so "MEAL" gives Meal.
                val itCompareValue = it.toString().lowercase(Locale.ROOT)
                if (compareValue == itCompareValue) {
                    return it
                }
            }

            // Unknown text such as "snack" gives null, not an exception.
            return null
        }
    }

    override fun toString(): String = value
}
