/*
 * Describes one fact about the device or library the code runs on, for Gson and Java
 * serialization. Unlike the reading models it has no origin, and its value is free text whose
 * meaning the type tag selects.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Schema: SDK Attribute
 */
data class SdkAttribute(

	@SerializedName("type") val type : Type,
	@SerializedName("unit") val unit : Unit,
	@SerializedName("value") val value : String
) : Serializable {

	enum class Type(val value: String) {
		@SerializedName("mobile_device_manufacturer")
		MobileDeviceManufacturer("mobile_device_manufacturer"),
		@SerializedName("mobile_device_model_number")
		MobileDeviceModelNumber("mobile_device_model_number"),
		@SerializedName("operating_system")
		OperatingSystem("operating_system"),
		@SerializedName("operating_system_version")
		OperatingSystemVersion("operating_system_version"),
		@SerializedName("belnovel_library_version")
		BelnovelLibraryVersion("belnovel_library_version");
	}

	/**
	 * The single unit marks the value as unitless text.
	 */
	enum class Unit(val value: String) {
		@SerializedName("n/a")
		NSlashA("n/a");
	}

	companion object {
		private const val serialVersionUID = 123L
	}
}
