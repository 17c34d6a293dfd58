/*
 * Lists the workout categories and converts them between enum constants and their lowercase
 * strings for JSON and other callers.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class WorkoutCategory(val value: String) {
/**
 * Gson uses these names, so each constant reads and writes as the same lowercase text as its
 * value.
 */
@SerializedName("biking") Biking("biking"),
@SerializedName("cardio") Cardio("cardio"),
@SerializedName("running") Running("running"),
@SerializedName("strength") Strength("strength"),
@SerializedName("swimming") Swimming("swimming"),
@SerializedName("walking") Walking("walking"),
@SerializedName("other") Other("other");

override fun toString(): String = value
companion object {
    /**
     * Matches either the identical constant or its case-insensitive text. For example, "RUNNING"
     * or Running returns Running, while "yoga" or null returns null.
     */
    fun decode(o: Any?): WorkoutCategory? {
        return if (o != null) {
            var category: WorkoutCategory? = null
            var value =  o.toString().lowercase()
            for (it in values()) {
                if (o === it) {
                    category = it
                    break
                }
                if (value == it.toString().lowercase()) {
                    category = it
                    break
                }

            }
            category
        } else {
            null
        }
    }
    /**
     * Returns value through toString, such as "biking", and returns null for anything that is not
     * a WorkoutCategory.
     */
    fun encode(o: Any?) = if (o is WorkoutCategory) "$o" else null
}
}
