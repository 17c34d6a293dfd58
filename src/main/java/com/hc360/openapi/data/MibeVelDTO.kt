/*
 * Holds one record exchanged as JSON through Moshi, with each property bound to a JSON key of the
 * same name. The nested status, gender, participant-or-dependent, denial-details and biometric
 * types are other DTOs that the adapter reads and writes along with this record. Every date
 * travels as a plain String, and no parsing or format check happens here.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter at build time, so no reflection is needed at runtime. The
 * eight properties before address1 are non-null and have no default, so a payload that lacks any
 * of them, or sends null for one, makes reading fail with JsonDataException. The other twenty-nine
 * properties default to null, so a missing key simply leaves them null.
 */
@JsonClass(generateAdapter = true)
data class MibeVelDTO(
    @Json(name = "examDate") val examDate: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "physicianClinic") val physicianClinic: String,
    @Json(name = "physicianName") val physicianName: String,
    @Json(name = "physicianPhone") val physicianPhone: String,
    @Json(name = "status") val status: MibeVelStatusDTO,
    @Json(name = "uploadFormFileName") val uploadFormFileName: String,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "approvedDate") val approvedDate: String? = null,
    @Json(name = "biometrics") val biometrics: List<MibeVelBiometricDTO>? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "deadline") val deadline: String? = null,
    @Json(name = "denialDetails") val denialDetails: MibeVelDenialDetailsDTO? = null,
    @Json(name = "downloadDate") val downloadDate: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "examFromDate") val examFromDate: String? = null,
    @Json(name = "examToDate") val examToDate: String? = null,
    @Json(name = "gender") val gender: MibeVelGenderDTO? = null,
    @Json(name = "healthInfoRelease") val healthInfoRelease: Boolean? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "isFasting") val isFasting: Boolean? = null,
    @Json(name = "isPregnant") val isPregnant: Boolean? = null,
    @Json(name = "last4Ssn") val last4Ssn: String? = null,
    @Json(name = "locationCode") val locationCode: String? = null,
    @Json(name = "participantOrDependent") val participantOrDependent: MibeVelUserTypeDTO? = null,
    @Json(name = "physicianSignatureDate") val physicianSignatureDate: String? = null,
    @Json(name = "physicianSigned") val physicianSigned: Boolean? = null,
    @Json(name = "primaryPhoneNumber") val primaryPhoneNumber: String? = null,
    @Json(name = "stateId") val stateId: String? = null,
    @Json(name = "submittedOn") val submittedOn: String? = null,
    @Json(name = "updateDate") val updateDate: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "zip") val zip: String? = null
)
