/*
 * Describes a serving size; the defaults on both fields give Kotlin a no-argument constructor, so
 * missing JSON keys keep 0 and an empty unit name.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: Serving
 */
data class ServingSchema(

	@SerializedName("amount") val amount : Int = 0,
	@SerializedName("unit_name") val unitName : String = ""
) : Serializable {

	companion object {
		private const val serialVersionUID = 123L
	}
}
