/*
 * Declares a fax request payload with seven required properties and an optional physicianName.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation asks Moshi's code generator for an adapter. Only physicianName has a default, so
 * it alone may be omitted.
 */
@JsonClass(generateAdapter = true)
data class BeldaZaFaxRequestDTO(

	@Json(name = "includeEmail")
	val includeEmail: Boolean,

	@Json(name = "isConsentGiven")
	val isConsentGiven: Boolean,

	@Json(name = "physicianClinic")
	val physicianClinic: String,

	@Json(name = "physicianFax")
	val physicianFax: String,

	@Json(name = "physicianPhone")
	val physicianPhone: String,

	@Json(name = "userEmail")
	val userEmail: String,

	@Json(name = "userPhoneNumber")
	val userPhoneNumber: String,

	@Json(name = "physicianName")
	val physicianName: String? = null
)
