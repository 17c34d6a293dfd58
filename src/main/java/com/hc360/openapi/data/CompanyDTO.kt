/*
 * Holds one company record that Moshi reads from or writes to JSON, with lists of DepartmentDTO,
 * LocationDTO and UsersDTO nested inside it. Timestamps stay as raw strings, and nothing here
 * parses them.
 */
package com.hc360.openapi.data

import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails on JSON that lacks or nulls any parameter without a default, while
 * the seven parameters with null defaults may be absent. The id field needs a UUID adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class CompanyDTO(
    @Json(name = "companyCode") val companyCode: String,
    @Json(name = "contactPersonEmail") val contactPersonEmail: String,
    @Json(name = "contactPersonName") val contactPersonName: String,
    @Json(name = "contactPersonPhoneNumber") val contactPersonPhoneNumber: String,
    @Json(name = "contactPersonTitle") val contactPersonTitle: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "department") val department: List<DepartmentDTO>,
    @Json(name = "id") val id: UUID,
    @Json(name = "isEnabled") val isEnabled: Boolean,
    @Json(name = "location") val location: List<LocationDTO>,
    @Json(name = "myCareEnabled") val myCareEnabled: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "requiresMFA") val requiresMFA: Boolean,
    @Json(name = "totalAccountsCreated") val totalAccountsCreated: Int,
    @Json(name = "totalEligibleParticipants") val totalEligibleParticipants: Int,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "users") val users: List<UsersDTO>,
    @Json(name = "deletedAt") val deletedAt: String? = null,
    @Json(name = "emailDomains") val emailDomains: List<String>? = null,
    @Json(name = "hideGender") val hideGender: Boolean? = null,
    @Json(name = "incentivewebApiKey") val incentivewebApiKey: String? = null,
    @Json(name = "incentivewebUrl") val incentivewebUrl: String? = null,
    @Json(name = "logoPath") val logoPath: String? = null,
    @Json(name = "sso") val sso: Boolean? = null
)
