/*
 * Minimum SpO2 reading that Gson maps from the JSON keys type, origin, unit and value, holding the
 * percentage as an exact BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class MinSpo2(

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
		@SerializedName("min_spo2")
		MinSpo2("min_spo2")
	}

	/**
	 * Percent is the only unit constant Gson can map here.
	 */
	enum class Unit(val value: String) {
		@SerializedName("percent")
		Percent("percent")
	}

	companion object {
		private val serialVersionUID = 123L
	}
}
