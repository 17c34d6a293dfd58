/*
 * Carries one medium stress duration reading that Gson fills from the JSON keys type, origin, unit
 * and value, keeping the amount in seconds exact as a BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MediumStressDuration(

		@field:SerializedName("type")
		val type: Type,

		@field:SerializedName("origin")
		val origin: Origin,

		@field:SerializedName("unit")
		val unit: Unit,

		@field:SerializedName("value")
		val value: BigDecimal
): Serializable {

	enum class Type(val value: String) {
		@SerializedName("medium_stress_duration")
		MediumStressDuration("medium_stress_duration")
	}

	/**
	 * Seconds is the only unit constant Gson can map here.
	 */
	enum class Unit(val value: String) {
		@SerializedName("s")
		S("s")
	}

	companion object {
		private val serialVersionUID = 123L
	}
}
