/*
 * Carries one scan-count reading for Gson and Java serialization as a type tag, origin, count unit
 * and integer value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: Scan Count
 */
data class ScanCount(

	@SerializedName("type") val type : Type,
	@SerializedName("origin") val origin : Origin,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : Int
) : Serializable {

	enum class Type(val value: String) {
		@SerializedName("scan_count")
		ScanCount("scan_count");
	}

	enum class Unit(val value: String) {
		@SerializedName("count")
		Count("count");
	}

	/**
	 * The fixed ID keeps Java-serialized instances readable across builds while the fields stay
	 * compatible.
	 */
	companion object {
		private const val serialVersionUID = 123L
	}
}
