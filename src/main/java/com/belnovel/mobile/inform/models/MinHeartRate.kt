/*
 * Minimum heart rate reading that Gson maps from JSON, holding the value as whole beats per minute
 * in an Int.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MinHeartRate(

		@field:SerializedName("type")
		val type: Type,

		@field:SerializedName("origin")
		val origin: Origin,

		@field:SerializedName("unit")
		val unit: Unit,

		@field:SerializedName("value")
		val value: Int
) : Serializable {

	/**
	 * The enum's value property repeats the JSON string so code can use it as plain text.
	 */
	enum class Type(val value: String) {
		@SerializedName("min_heart_rate")
		MinHeartRate("min_heart_rate")
	}

	enum class Unit(val value: String) {
		@SerializedName("bpm")
		Bpm("bpm")
	}

	companion object {
		private val serialVersionUID = 123L
	}
}
