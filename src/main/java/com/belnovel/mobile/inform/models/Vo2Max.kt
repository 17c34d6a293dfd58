/*
 * Holds one VO2 max reading for Gson: a fixed type tag, an origin, a mL/kg/min unit and a
 * BigDecimal amount, serializable with a fixed version id.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Vo2Max(

	@field:SerializedName("type")
	val type: Type,

	@field:SerializedName("origin")
	val origin: Origin,

	@field:SerializedName("unit")
	val unit: Unit,

	@field:SerializedName("value")
	val value: BigDecimal
): Serializable {
	companion object { private const val serialVersionUID: Long = 123L }
	enum class Type(val value: String) {

		@SerializedName("vo2_max")
		Vo2Max("vo2_max");
	}

	enum class Unit(val value: String) {

		@SerializedName("mL/kg/min")
		MLSlashKgSlashMin("mL/kg/min");
	}
}
