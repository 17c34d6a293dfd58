/*
 * Defines the profile request payload: seven required properties followed by thirteen nullable
 * ones that default to null, each keyed in JSON by its own property name. Moshi reads and writes
 * it through its JSON adapter, and gender is limited to three enum values.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Parameter order matters: the adapter maps mask bits 7 to 19 onto the optional parameters in
 * exactly this order.
 */
@JsonClass(generateAdapter = true) data class ProfileRequestDTO(@Json(name = "dateOfBirth") val dateOfBirth: String, @Json(name = "email") val email: String, @Json(name = "firstName") val firstName: String, @Json(name = "gender") val gender: Gender, @Json(name = "id") val id: UUID, @Json(name = "interests") val interests: List<ContentCategoryRequestDTO>, @Json(name = "lastName") val lastName: String, @Json(name = "address1") val address1: String? = null, @Json(name = "address2") val address2: String? = null, @Json(name = "avatarPath") val avatarPath: String? = null, @Json(name = "city") val city: String? = null, @Json(name = "department") val department: DepartmentDTO? = null, @Json(name = "height") val height: Int? = null, @Json(name = "isEnabled") val isEnabled: Boolean? = null, @Json(name = "location") val location: LocationDTO? = null, @Json(name = "motivationQuote") val motivationQuote: String? = null, @Json(name = "phoneNumber") val phoneNumber: String? = null, @Json(name = "postcode") val postcode: String? = null, @Json(name = "state") val state: String? = null, @Json(name = "weight") val weight: Int? = null) { 
@JsonClass(generateAdapter = false) enum class Gender(val `value`: String){
/**
 * Each constant's JSON name matches its value string, so NON_BINARY is read and written as
 * non_binary.
 */
@Json(name = "female") FEMALE("female"), @Json(name = "male") MALE("male"), @Json(name = "non_binary") NON_BINARY("non_binary"); 
 }
 }
