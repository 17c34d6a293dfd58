/*
 * Holds seventeen String attributes, each non-null and without a default, so every key must be
 * present when this is read from JSON. The @Json names keep the wire keys exactly as written,
 * including capitalized ones such as CompanyID and UniqueClientID that differ in case from their
 * Kotlin properties.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoAttributesDTO(
    @Json(name = "CompanyID")
    val companyID: String,
    @Json(name = "CustomerID")
    val customerID: String,
    @Json(name = "UniqueClientID")
    val uniqueClientID: String,
    @Json(name = "bpassmain")
    val bpassmain: String,
    @Json(name = "corporateid")
    val corporateid: String,
    @Json(name = "dob")
    val dob: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "employeeid")
    val employeeid: String,
    @Json(name = "fname")
    val fname: String,
    @Json(name = "gender")
    val gender: String,
    @Json(name = "lname")
    val lname: String,
    @Json(name = "logouturl")
    val logouturl: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "recordid")
    val recordid: String,
    @Json(name = "skey")
    val skey: String,
    @Json(name = "ssn")
    val ssn: String,
    @Json(name = "subClient")
    val subClient: String,
)
