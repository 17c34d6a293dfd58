/*
 * Mindful duration reading that Gson maps from JSON, storing the length in seconds as an exact
 * BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MindfulDuration(

		@field:SerializedName("type")
		val type: Type,

		@field:SerializedName("origin")
		val origin: Origin,

		@field:SerializedName("unit")
		val unit: Unit,

		@field:SerializedName("value")
		val value: BigDecimal) : Serializable{

	enum class Type(val value: String) {
		@SerializedName("mindful_duration")
		MindfulDuration("mindful_duration")
	}

	enum class Unit(val value: String) {
		@SerializedName("s")
		S("s")
	}

	companion object {
		private val serialVersionUID = 123L
	}
}
