/*
 * Holds a workout duration as a tagged measurement made of a type, origin, unit and exact
 * BigDecimal amount, serializable by Gson and Java.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The total amount of time spent in the workout in seconds.
 */
data class WorkoutDuration(

    @field:SerializedName("type")
    val type: Type,

    @field:SerializedName("origin")
    val origin: Origin,

    @field:SerializedName("unit")
    val unit: Unit,

    @field:SerializedName("value")
    val value: BigDecimal
): Serializable {
    /**
     * Type and Unit each have exactly one constant, so they can only map "workout_duration" and
     * "s".
     */
    enum class Type(val value: String){
        @SerializedName("workout_duration") WorkoutDuration("workout_duration")
    }

    enum class Unit(val value: String){
        @SerializedName("s") S("s")
    }
    companion object {
        /**
         * Changing this value breaks Java deserialization of existing instances.
         */
        private const val serialVersionUID = 123L
    }
}
