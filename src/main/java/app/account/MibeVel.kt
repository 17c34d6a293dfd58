/*
 * Immutable record of a MibeVel entry holding participant identity, contact and address details,
 * exam and physician information, lifecycle dates, denial details and biometric readings. Only
 * firstName, lastName and uploadFormFileName are non-null; every other property may be null, so
 * consumers must handle absence.
 */
package app.account

import com.hc360.entities.MibeVelGender
import com.hc360.entities.MibeVelStatus
import com.hc360.entities.MibeVelUserType
import java.util.Date

/**
 * As a data class, its equals, hashCode, copy and destructuring all derive from these constructor
 * properties in their declared order, so reordering parameters changes what positional
 * destructuring returns.
 */
data class MibeVel(
    val firstName: String,
    val lastName: String,
    val status: MibeVelStatus?,
    val examDate: Date?,
    val physicianClinic: String?,
    val physicianName: String?,
    val physicianPhone: String?,
    val uploadFormFileName: String,
    val id: Int?,
    val companyName: String?,
    val locationCode: String?,
    val gender: MibeVelGender?,
    val birthDate: Date?,
    val last4Ssn: String?,
    val participantOrDependent: MibeVelUserType?,
    val primaryPhoneNumber: String?,
    val email: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val stateId: String?,
    val zip: String?,
    val examFromDate: Date?,
    val examToDate: Date?,
    val isPregnant: Boolean?,
    val isFasting: Boolean?,
    val physicianSignatureDate: Date?,
    val physicianSigned: Boolean?,
    val healthInfoRelease: Boolean?,
    val downloadDate: Date?,
    val submittedOn: Date?,
    val approvedDate: Date?,
    val deadline: Date?,
    val updateDate: Date?,
    val url: String?,
    val denialDetails: MibeVelDenial?,
    val biometrics: List<MibeVelBiometric>?
)
