/*
 * Holds a user profile decoded from JSON by Moshi, with each JSON key mapped to a property through
 * its @Json name. The fields up to username are required, and the rest are nullable with null
 * defaults, so a missing optional key becomes null. The nested Gender enum turns the gender string
 * into a constant.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time, so JSON that lacks a non-null property with no
 * default fails with a JsonDataException instead of giving a partial object.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponseDTO (

    @Json(name = "companyCode")
    val companyCode: String,

    @Json(name = "companyId")
    val companyId: UUID,

    @Json(name = "dateOfBirth")
    val dateOfBirth: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "emailConfirmationStatus")
    val emailConfirmationStatus: EnumEmailConfirmationStatusDTO,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "gender")
    val gender: Gender,

    @Json(name = "id")
    val id: UUID,

    @Json(name = "interests")
    val interests: List<ContentCategoryDTO>,

    @Json(name = "language")
    val language: LanguageDTO,

    @Json(name = "lastName")
    val lastName: String,

    @Json(name = "status")
    val status: UserStatusDTO,

    @Json(name = "uniqueId")
    val uniqueId: String,

    @Json(name = "username")
    val username: String,

    @Json(name = "address1")
    val address1: String? = null,

    @Json(name = "address2")
    val address2: String? = null,

    @Json(name = "avatarPath")
    val avatarPath: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "department")
    val department: DepartmentDTO? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "hideGender")
    val hideGender: Boolean? = null,

    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,

    @Json(name = "location")
    val location: LocationDTO? = null,

    @Json(name = "motivationQuote")
    val motivationQuote: String? = null,

    @Json(name = "myCareEnabled")
    val myCareEnabled: Boolean? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "postcode")
    val postcode: String? = null,

    @Json(name = "role")
    val role: RoleDTO? = null,

    @Json(name = "state")
    val state: String? = null,

    @Json(name = "weight")
    val weight: Int? = null

) {

    // With no generated adapter, Moshi's built-in enum handling matches the @Json names, so a
    // gender string other than the three listed fails to parse.
    @JsonClass(generateAdapter = false)
    enum class Gender(private val value: String) {
        @Json(name = "female")
        FEMALE("female"),
        @Json(name = "male")
        MALE("male"),
        /**
         * The JSON form uses an underscore, so "non_binary" maps to NON_BINARY.
         */
        @Json(name = "non_binary")
        NON_BINARY("non_binary");
    }
}
