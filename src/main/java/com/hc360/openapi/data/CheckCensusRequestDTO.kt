/*
 * Holds the seven fields of a census check request, all required and non-null. Gender and sex are
 * enums whose JSON spellings come from their Json annotations, and
 * CheckCensusRequestDTOJsonAdapter reads and writes this class.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckCensusRequestDTO(
    @Json(name = "companyCode")
    val companyCode: String,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "gender")
    val gender: Gender,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "sex")
    val sex: Sex,
    @Json(name = "uniqueId")
    val uniqueId: String
) {
    /**
     * Moshi maps these constants by their Json names, so only "female", "male" or "non_binary"
     * parse; any other string fails.
     */
    @JsonClass(generateAdapter = false)
    enum class Gender(private val value: String) {
        @Json(name = "female")
        FEMALE("female"),

        @Json(name = "male")
        MALE("male"),

        @Json(name = "non_binary") NON_BINARY("non_binary"),
    }

    /**
     * Only "F" or "M" is accepted in JSON for this field.
     */
    @JsonClass(generateAdapter = false)
    enum class Sex(private val value: String) {
        @Json(name = "F")
        F("F"),

        @Json(name = "M")
        M("M"),
    }
}
