package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Defines a systolic blood pressure reading.
 * @property origin the origin of the reading
 * @property type the type of the reading
 * @property unit the unit of the value
 * @property value the measured value
 */
@Suppress("unused")
data class Systolic (

	@SerializedName("type") val type: Type,
	@SerializedName("origin") val origin: Origin,
	@SerializedName("unit") val unit: Unit,
	@SerializedName("value") val value: BigDecimal

) : Serializable {

	companion object {
		private const val serialVersionUID: Long = 123
	}

	/**
	 * Gson reads "systolic" through the annotation; value only mirrors it.
	 */
	enum class Type constructor(val value: String) {
		@SerializedName("systolic") Systolic("systolic");
	}

	/**
	 * Inside Systolic, Unit means this enum and hides kotlin.Unit; write kotlin.Unit if a method
	 * here needs it.
	 */
	enum class Unit constructor(val value: String) {
		@SerializedName("mmHg") MmHg("mmHg");
	}

}
