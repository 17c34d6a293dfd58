/*
 * Moshi uses this data class as the JSON body for creating a user, with an adapter generated at
 * compile time. The seven constructor parameters without defaults must be present and non-null
 * when decoding. The other fields default to null, so clients may leave them out. Gender is nested
 * here and decoded from lowercase strings, while sex uses a separate enum type.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * JSON populated by clients to create a new user.
 */
@JsonClass(generateAdapter = true)
data class CreateUserRequestDTO (

    @Json(name = "dateOfBirth")
    val dateOfBirth: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "gender")
    val gender: Gender,

    @Json(name = "interests")
    val interests: List<ContentCategoryRequestDTO>,

    @Json(name = "password")
    val password: String,

    @Json(name = "sex")
    val sex: WellnessCensusIdentifierSexTypesDTO,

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

    @Json(name = "departmentId")
    val departmentId: UUID? = null,

    @Json(name = "hasConsentedToTexting")
    val hasConsentedToTexting: Boolean? = null,

    @Json(name = "height")
    val height: Int? = null,

    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,

    @Json(name = "locationId")
    val locationId: UUID? = null,

    @Json(name = "motivationQuote")
    val motivationQuote: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "postcode")
    val postcode: String? = null,

    @Json(name = "state")
    val state: String? = null,

    @Json(name = "weight")
    val weight: Int? = null

) {

    /**
     * Values: FEMALE, MALE, NON_BINARY
     */
    @JsonClass(generateAdapter = false)
    enum class Gender(private val value: kotlin.String) {
        @Json(name = "female") FEMALE("female"),
        @Json(name = "male") MALE("male"),
        /**
         * The JSON text keeps the underscore, as in "non_binary". Moshi's standard enum adapter
         * fails on any string that matches none of these names.
         */
        @Json(name = "non_binary") NON_BINARY("non_binary")
    }

}
