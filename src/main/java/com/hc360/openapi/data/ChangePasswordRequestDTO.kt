/*
 * Carries the three password strings of a change-password request; all are required and non-null,
 * under keys equal to the property names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDTO(
    @Json(name = "current")
    val current: String,
    @Json(name = "new")
    val new: String,
    @Json(name = "newConfirmation")
    val newConfirmation: String
)
