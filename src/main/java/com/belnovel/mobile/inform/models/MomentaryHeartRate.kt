/*
 * Momentary heart rate reading that Gson maps from JSON, holding one beats-per-minute value as an
 * Int.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MomentaryHeartRate(

		@field:SerializedName("type")
		val type: Type,

		@field:SerializedName("origin")
		val origin: Origin,

		@field:SerializedName("unit")
		val unit: Unit,

		@field:SerializedName("value")
		val value: Int
): Serializable {

	enum class Type(val value: String) {
		@SerializedName("momentary_heart_rate")
		MomentaryHeartRate("momentary_heart_rate")
	}

	enum class Unit(val value: String) {
		@SerializedName("bpm")
		Bpm("bpm")
	}

	/**
	 * serialVersionUID fixes the version number that java.io deserialization compares, so it is
	 * not derived from the class shape.
	 */
	companion object {
		private val serialVersionUID = 123L
	}
}
