/*
 * Holds a sleep score as a type tag, an origin, a percent unit and a BigDecimal value, read and
 * written by Gson.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class SleepScore (

		@SerializedName("type") val type : Type,
		@SerializedName("origin") val origin : Origin,
		@SerializedName("unit") val unit : Unit,
		@SerializedName("value") val value : BigDecimal
) : Serializable {

		companion object {

				private const val serialVersionUID = 123L
		}

		enum class Type(val value: String) {
				@SerializedName("sleep_score")
				SleepScore("sleep_score");
		}

		enum class Unit(val value: String) {
				@SerializedName("percent")
				Percent("percent");
		}
}
