/*
 * Carries one restless-count reading for Gson and Java serialization as a type tag, origin, unit
 * and integer value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: Restless Count
 */
data class RestlessCount(

	@SerializedName("type") val type : Type,
	@SerializedName("origin") val origin : Origin,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : Int
) : Serializable {

	enum class Type(val value: String) {
		@SerializedName("restless_count")
		RestlessCount("restless_count");
	}

	enum class Unit(val value: String) {
		@SerializedName("count")
		Count("count");
	}

	companion object {
		private const val serialVersionUID = 123L
	}
}
