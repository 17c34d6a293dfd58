package mapper

import app.account.BeldaZaAdditionalResult
import app.account.BeldaZaAppointment
import app.account.BeldaZaLocation
import app.account.BeldaZaScheduler
import app.account.BeldaZaStatus
import app.account.BeldaZaWrapperResult
import app.account.TestKit
import com.hc360.core.DateUtils
import com.hc360.entities.BeldaZaResult
import com.hc360.entities.BiometricRiskColor
import com.hc360.entities.BiometricSchedulerSourceType
import com.hc360.entities.TestKitStatus
import com.hc360.openapi.data.BeldaZaAppointmentDTO
import com.hc360.openapi.data.BeldaZaLocationDTO
import com.hc360.openapi.data.BeldaZaStatusDTO
import com.hc360.openapi.data.BeldaZaTestKitDTO
import com.hc360.openapi.data.BeldaZaWrapperResultDTO
import com.hc360.openapi.data.RiskColorEnumDTO
import com.hc360.openapi.data.ScheduleDetailsResponseDTO
import com.hc360.openapi.data.SchedulerSourceTypeDTO
import com.hc360.openapi.data.TestKitStatusDTO

/**
 * A screening location's address as one string, one line each: street, second line, then city,
 * state and zip code.
 */
fun BeldaZaLocationDTO.toAddress(): String = listOfNotNull(
    address1,
    address2?.takeIf { it.isNotBlank() },
    "$city, $stateCode ${zipCode.orEmpty()}".trim(),
).joinToString("\n")

/** The booked screening; null while the booking has no time or no location. */
fun BeldaZaAppointmentDTO.toAppointment(): BeldaZaAppointment? {
    val date = timestamp?.let { DateUtils.parseDate(it, true) } ?: return null
    val place = location ?: return null
    return BeldaZaAppointment(date, BeldaZaLocation(place.id, place.name, place.toAddress()))
}

/** What the backend says of the user's screening; the status itself is resolved by the screen. */
fun BeldaZaStatusDTO.toAppointmentStatus(): BeldaZaStatus = BeldaZaStatus(
    currentResultsAvailable = currentResultsAvailable,
    currentBeldaZaId = currentBeldaZaId,
    pastResultsAvailable = pastResultsAvailable,
    deadlineDate = DateUtils.parseOrNull(deadlineDate, true),
    submittedDate = DateUtils.parseOrNull(submittedDate, true),
    isTakeSurveyAvailable = isTakeSurveyAvailable,
    isScheduleScreeningAvailable = isScheduleScreeningAvailable,
)

/** Green is the ideal range, red the highest risk. */
fun RiskColorEnumDTO.toBiometricRiskColor(): BiometricRiskColor = when (this) {
    RiskColorEnumDTO.BiometricRiskColorUnknown -> BiometricRiskColor.UNKNOWN
    RiskColorEnumDTO.BiometricRiskColorGreen -> BiometricRiskColor.IDEAL
    RiskColorEnumDTO.BiometricRiskColorLightGreen -> BiometricRiskColor.LOW
    RiskColorEnumDTO.BiometricRiskColorYellow -> BiometricRiskColor.MODERATE
    RiskColorEnumDTO.BiometricRiskColorOrange -> BiometricRiskColor.HIGH
    RiskColorEnumDTO.BiometricRiskColorRed -> BiometricRiskColor.VERY_HIGH
}

/** The results of one screening, scored and additional. */
fun BeldaZaWrapperResultDTO.toScreeningResults(): BeldaZaWrapperResult = BeldaZaWrapperResult(
    date = DateUtils.parse(date),
    screeningResultId = screeningResultId ?: 0,
    totalScore = totalScore,
    maxScorePossible = maxScorePossible,
    riskLevel = riskLevel,
    riskColor = riskColor.toBiometricRiskColor(),
    beldaZaResults = beldaZaResults.map {
        BeldaZaResult(it.id, it.riskColor.toBiometricRiskColor(), it.name, it.unitOfMeasure, it.value, it.riskLevel)
    },
    beldaZaAdditionalResults = beldaZaAdditionalResults.map {
        BeldaZaAdditionalResult(it.id, it.name, it.value, it.unitOfMeasure, it.riskColor.toBiometricRiskColor(), it.riskLevel)
    },
)

/** The results of the current screening period, mapped as any screening's. */
fun BeldaZaWrapperResultDTO.toCurrentResults(): BeldaZaWrapperResult = toScreeningResults()

/** Where the user books the screening: in the app, on an outside site, or through single sign-on. */
fun ScheduleDetailsResponseDTO.toScheduler(): BeldaZaScheduler = BeldaZaScheduler(
    sourceType = when (schedulerSource?.sourceType) {
        SchedulerSourceTypeDTO.SchedulerSourceTypeInternalRequest -> BiometricSchedulerSourceType.INTERNAL_REQUEST
        SchedulerSourceTypeDTO.SchedulerSourceTypeSSO -> BiometricSchedulerSourceType.SSO
        SchedulerSourceTypeDTO.SchedulerSourceTypeExternal -> BiometricSchedulerSourceType.EXTERNAL
        null -> null
    },
    destination = schedulerSource?.ssoDetails?.destination,
    url = schedulerSource?.url,
    ssoUrl = ssOUrl,
    surveySessionId = surveySessionId,
)

/** The at-home test kit offer, with the page it is ordered on. */
fun BeldaZaTestKitDTO.toTestKit(): TestKit = TestKit(
    status = when (status) {
        TestKitStatusDTO.TestKitStatusAvailable -> TestKitStatus.Available
        TestKitStatusDTO.TestKitStatusUnavailable -> TestKitStatus.Unavailable
        TestKitStatusDTO.TestKitStatusProcessing -> TestKitStatus.Processing
    },
    link = url,
    consentText = consentText,
    consentGivenText = consentGivenText,
)
