/*
 * Generic reading whose type and unit are plain strings rather than enums, so Gson accepts any
 * JSON text for them, while value stays an exact BigDecimal.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Metric(

		@field:SerializedName("type")
		val type: String,

		@field:SerializedName("origin")
		val origin: Origin,

		@field:SerializedName("unit")
		val unit: String,

		@field:SerializedName("value")
		val value: BigDecimal
): Serializable {

	companion object {
		private val serialVersionUID = 123L
	}
}
