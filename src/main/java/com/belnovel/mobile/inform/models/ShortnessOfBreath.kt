/*
 * Carries one shortness-of-breath rating for Gson and Java serialization as a type tag, origin,
 * scale unit and integer value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: Shortness of Breath
 */
data class ShortnessOfBreath(

	@SerializedName("type") val type : Type,
	@SerializedName("origin") val origin : Origin,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : Int
) : Serializable {

	/**
	 * There is a single constant, so Gson matches only the shortness_of_breath tag for this field.
	 */
	enum class Type(val value: String) {
		@SerializedName("shortness_of_breath")
		ShortnessOfBreath("shortness_of_breath");
	}

	enum class Unit(val value: String) {
		@SerializedName("scale")
		Scale("scale");
	}

	companion object {
		private const val serialVersionUID = 123L
	}
}
