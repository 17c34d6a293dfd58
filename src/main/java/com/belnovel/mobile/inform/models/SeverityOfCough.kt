/*
 * Carries one cough-severity rating for Gson and Java serialization as a type tag, origin, scale
 * unit and integer value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: Severity of Cough
 */
data class SeverityOfCough(

	@SerializedName("type") val type : Type,
	@SerializedName("origin") val origin : Origin,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : Int
) : Serializable {

	enum class Type(val value: String) {
		@SerializedName("severity_of_cough")
		SeverityOfCough("severity_of_cough");
	}

	/**
	 * Marks value as a scale rating; no range is checked here.
	 */
	enum class Unit(val value: String) {
		@SerializedName("scale")
		Scale("scale");
	}

	companion object {
		private const val serialVersionUID = 123L
	}
}
