package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defines a tag based on Inform API JSON documentation
 * @property name the name of the tag
 * @property value the tag's value data
 */
@Suppress("unused")
data class Tag (

	@SerializedName("name") val name: String,
	@SerializedName("value") val value: String

) : Serializable {

	companion object {
		/**
		 * The value only has to stay fixed for this class; sharing it with other models is
		 * harmless.
		 */
		private const val serialVersionUID: Long = 123
	}
}
