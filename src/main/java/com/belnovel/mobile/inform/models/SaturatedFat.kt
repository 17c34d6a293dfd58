/*
 * Carries one saturated-fat amount for Gson and Java serialization; unlike the count models, value
 * is a BigDecimal rather than an Int.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Schema: Saturated Fat
 */
data class SaturatedFat(

	@SerializedName("type") val type : Type,
	@SerializedName("origin") val origin : Origin,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : BigDecimal
) : Serializable {

	enum class Type(val value: String) {
		@SerializedName("saturated_fat")
		SaturatedFat("saturated_fat");
	}

	/**
	 * Grams is the only unit declared, so value is read as grams.
	 */
	enum class Unit(val value: String) {
		@SerializedName("g")
		G("g");
	}

	companion object {
		private const val serialVersionUID = 123L
	}
}
