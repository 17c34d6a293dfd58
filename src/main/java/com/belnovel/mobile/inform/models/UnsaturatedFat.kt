/*
 * Holds one unsaturated-fat reading that Gson fills from JSON: a fixed type tag, an origin, a gram
 * unit and a BigDecimal amount, so decimal values keep their exact digits.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class UnsaturatedFat(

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

		@SerializedName("unsaturated_fat")
		UnsaturatedFat("unsaturated_fat");
	}

	enum class Unit(val value: String) {

		@SerializedName("g")
		G("g");
	}
}
