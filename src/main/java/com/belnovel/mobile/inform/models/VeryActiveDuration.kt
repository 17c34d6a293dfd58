/*
 * Holds one very-active-duration reading for Gson: a fixed type tag, an origin, a unit of seconds
 * and a BigDecimal amount.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class VeryActiveDuration(

	@field:SerializedName("type")
	val type: Type,

	@field:SerializedName("origin")
	val origin: Origin,

	@field:SerializedName("unit")
	val unit: Unit,

	@field:SerializedName("value")
	val value: BigDecimal
):Serializable {
	companion object { private const val serialVersionUID: Long = 123L }

	enum class Type(val value: String) {

		@SerializedName("very_active_duration")
		VeryActiveDuration("very_active_duration");
	}

	/**
	 * The only unit this model names is seconds, "s", which Gson matches through the annotation
	 * while value repeats it for code.
	 */
	enum class Unit(val value: String) {

		@SerializedName("s")
		S("s");
	}
}
