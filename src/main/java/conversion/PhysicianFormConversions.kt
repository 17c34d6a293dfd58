/*
 * Converts the backend physician-form DTO, with its nested biometrics and denial details, into the
 * app's MibeVel model, and maps a biometric type back to its DTO form. Enum fields are translated
 * with exhaustive when expressions, and date strings go through DateUtils.parseOrNull. Nested
 * lists map element by element, so biometric components recurse through toBiometric.
 */
package conversion

import app.account.MibeVel
import app.account.MibeVelBiometric
import app.account.MibeVelBiometricOption
import app.account.MibeVelDenial
import app.account.MibeVelOptionalBiometric
import com.hc360.core.DateUtils
import com.hc360.entities.MibeVelBiometricType
import com.hc360.entities.MibeVelGender
import com.hc360.entities.MibeVelStatus
import com.hc360.entities.MibeVelUserType
import com.hc360.openapi.data.MibeVelBiometricDTO
import com.hc360.openapi.data.MibeVelBiometricTypeDTO
import com.hc360.openapi.data.MibeVelDTO
import com.hc360.openapi.data.MibeVelGenderDTO
import com.hc360.openapi.data.MibeVelStatusDTO
import com.hc360.openapi.data.MibeVelUserTypeDTO

/** The physician form as the backend holds it; its dates come as day or time stamps. */
fun MibeVelDTO.toPhysicianForm(): MibeVel = MibeVel(
    firstName = firstName,
    lastName = lastName,
    status = when (status) {
        // status has no null branch, unlike gender and user type below, so the DTO's status cannot
        // be null here. A new DTO status constant stops the build until it is mapped.
        MibeVelStatusDTO.MibeVelStatusAvailable -> MibeVelStatus.AVAILABLE
        MibeVelStatusDTO.MibeVelStatusPending -> MibeVelStatus.PENDING
        MibeVelStatusDTO.MibeVelStatusApproved -> MibeVelStatus.APPROVED
        MibeVelStatusDTO.MibeVelStatusDenied -> MibeVelStatus.DENIED
        MibeVelStatusDTO.MibeVelStatusDownloaded -> MibeVelStatus.DOWNLOADED
        MibeVelStatusDTO.MibeVelStatusOverdue -> MibeVelStatus.OVERDUE
    },
    examDate = DateUtils.parseOrNull(examDate),
    physicianClinic = physicianClinic,
    physicianName = physicianName,
    physicianPhone = physicianPhone,
    uploadFormFileName = uploadFormFileName,
    id = id,
    companyName = companyName,
    locationCode = locationCode,
    gender = when (gender) {
        // A null gender stays null rather than becoming UNKNOWN, so a form without a gender keeps
        // a null model gender.
        MibeVelGenderDTO.MibeVelGenderMale -> MibeVelGender.MALE
        MibeVelGenderDTO.MibeVelGenderFemale -> MibeVelGender.FEMALE
        MibeVelGenderDTO.MibeVelGenderUnknown -> MibeVelGender.UNKNOWN
        null -> null
    },
    birthDate = DateUtils.parseOrNull(birthDate),
    last4Ssn = last4Ssn,
    participantOrDependent = when (participantOrDependent) {
        MibeVelUserTypeDTO.MibeVelUserTypeParticipant -> MibeVelUserType.PARTICIPANT
        MibeVelUserTypeDTO.MibeVelUserTypeDependent -> MibeVelUserType.DEPENDENT
        null -> null
    },
    primaryPhoneNumber = primaryPhoneNumber,
    email = email,
    address1 = address1,
    address2 = address2,
    city = city,
    stateId = stateId,
    zip = zip,
    examFromDate = DateUtils.parseOrNull(examFromDate),
    examToDate = DateUtils.parseOrNull(examToDate),
    isPregnant = isPregnant,
    isFasting = isFasting,
    physicianSignatureDate = DateUtils.parseOrNull(physicianSignatureDate),
    physicianSigned = physicianSigned,
    healthInfoRelease = healthInfoRelease,
    downloadDate = DateUtils.parseOrNull(downloadDate),
    submittedOn = DateUtils.parseOrNull(submittedOn),
    approvedDate = DateUtils.parseOrNull(approvedDate, true),
    deadline = DateUtils.parseOrNull(deadline, true),
    updateDate = DateUtils.parseOrNull(updateDate, true),
    url = url,
    denialDetails = denialDetails?.let {
        // A denial the backend sends without its id or reason is left out.
        val id = it.id ?: return@let null
        val reasonId = it.deniedReasonId ?: return@let null
        // A kept denial may still lack data: its reason text defaults to empty, and both dates may
        // parse to null. These two dates, like approvedDate, deadline and updateDate, pass true as
        // the second argument, unlike the other dates of the form.
        MibeVelDenial(id, reasonId, it.deniedReason.orEmpty(), DateUtils.parseOrNull(it.deniedDate, true),
            DateUtils.parseOrNull(it.cutoffDate, true))
    },
    biometrics = biometrics?.map { it.toBiometric() },
)

/**
 * Maps one biometric. Components go through this same function, so nested components convert at
 * any depth, and an absent list stays null rather than empty. optionalBiometric is kept only when
 * its id is present: an optional entry with an id but no name gives that id and an empty name.
 */
private fun MibeVelBiometricDTO.toBiometric(): MibeVelBiometric = MibeVelBiometric(
    value = value,
    id = id,
    name = name,
    type = when (type) {
        // As with gender, a null type stays null instead of becoming UNKNOWN.
        MibeVelBiometricTypeDTO.MibeVelBiometricTypeNumber -> MibeVelBiometricType.NUMBER
        MibeVelBiometricTypeDTO.MibeVelBiometricTypeSelect -> MibeVelBiometricType.SELECT
        MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponent -> MibeVelBiometricType.COMPONENT
        MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponentOptional -> MibeVelBiometricType.COMPONENT_OPTIONAL
        MibeVelBiometricTypeDTO.MibeVelBiometricTypeUnknown -> MibeVelBiometricType.UNKNOWN
        null -> null
    },
    unitOfMeasure = unitOfMeasure,
    isScored = isScored,
    isRequired = isRequired,
    isSecondaryMeasurement = isSecondaryMeasurement,
    precision = precision,
    scale = scale,
    editMask = editMask,
    minValue = minValue,
    maxValue = maxValue,
    options = options?.map { MibeVelBiometricOption(it.value, it.name.orEmpty()) },
    components = components?.map { it.toBiometric() },
    optionalBiometric = optionalBiometric?.let { optional ->
        optional.id?.let { MibeVelOptionalBiometric(it, optional.name.orEmpty()) }
    },
)

/** The biometric's type as the backend names it. */
fun MibeVelBiometricType.toBiometricTypeDto(): MibeVelBiometricTypeDTO = when (this) {
    // Every model type has a branch, so the result is never null, and UNKNOWN goes back as the
    // DTO's unknown constant.
    MibeVelBiometricType.NUMBER -> MibeVelBiometricTypeDTO.MibeVelBiometricTypeNumber
    MibeVelBiometricType.SELECT -> MibeVelBiometricTypeDTO.MibeVelBiometricTypeSelect
    MibeVelBiometricType.COMPONENT -> MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponent
    MibeVelBiometricType.COMPONENT_OPTIONAL -> MibeVelBiometricTypeDTO.MibeVelBiometricTypeComponentOptional
    MibeVelBiometricType.UNKNOWN -> MibeVelBiometricTypeDTO.MibeVelBiometricTypeUnknown
}
