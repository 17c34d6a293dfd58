/*
 * Wraps the HealthApi calls for physician forms, screening appointments, coaching, test kits,
 * nicotine attestation, faxing and survey answers as suspend functions, converting between the
 * app's account, survey and entity models and the generated DTOs. Reads usually pass 404 to
 * tryOrNull or bodyOrNullUnless, and when those yield null the method falls back to null, an empty
 * list, false or an empty value. Writes build a DTO and most end in bodyOrThrow, passing phone
 * numbers through InputValidator.stripPhoneFormatting first. Downloads copy a response body into a
 * new temporary PDF file. The only state is the injected api and logger, so calls need no set
 * order, except that submitSurvey posts each answer before it completes the survey.
 */
package com.hc360.repository

import app.api.HealthApi
import com.hc360.core.DateUtils
import com.hc360.entities.BeldaZaAdditionalResultDetail
import com.hc360.entities.BeldaZaResultDetail
import com.hc360.entities.`HRASummary$Status` as HRASummaryStatus
import com.hc360.entities.HRASurvey
import com.hc360.entities.HRASurveyQuestionType
import com.hc360.entities.MibeVelGender
import com.hc360.entities.MibeVelStatus
import com.hc360.entities.MibeVelUserType
import com.hc360.entities.RiskLevelType
import com.hc360.entities.ScreeningScheduleType
import com.hc360.entities.TestKitStatus
import com.hc360.openapi.data.BeldaZaAppointmentRequestDTO
import com.hc360.openapi.data.BeldaZaFaxRequestDTO
import com.hc360.openapi.data.CoachingAppointmentRequestDTO
import com.hc360.openapi.data.PhoneNumberDTO
import com.hc360.openapi.data.MibeVelBiometricDTO
import com.hc360.openapi.data.MibeVelBiometricOptionDTO
import com.hc360.openapi.data.MibeVelBiometricOptionalBiometricDTO
import com.hc360.openapi.data.MibeVelDTO
import com.hc360.openapi.data.MibeVelDenialDetailsDTO
import com.hc360.openapi.data.MibeVelGenderDTO
import com.hc360.openapi.data.MibeVelStatusDTO
import com.hc360.openapi.data.MibeVelUserTypeDTO
import com.hc360.openapi.data.RiskLevelTypeDTO
import com.hc360.openapi.data.ScreeningScheduleTypesDTO
import com.hc360.openapi.data.SendScheduleRequestDTO
import com.hc360.openapi.data.SurveyQuestionAnswerRequestDTO
import com.hc360.openapi.data.SurveyQuestionTypeDTO
import com.hc360.repository.extensions.bodyOrNullUnless
import com.hc360.repository.extensions.bodyOrThrow
import com.hc360.repository.extensions.fileNameFor
import com.hc360.repository.extensions.tryOrNull
import events.toContentReferenceType
import conversion.toBiometricTypeDto
import conversion.toPhysicianForm
import mapping.toProgram
import logging.Logger
import mapper.toAddress
import mapper.toAppointment
import mapper.toAppointmentStatus
import mapper.toBiometricRiskColor
import mapper.toCurrentResults
import mapper.toScheduler
import mapper.toScreeningResults
import mapper.toSurvey
import mapper.toTestKit
import app.account.AllOutcome
import app.account.BeldaZaAppointment as Appointment
import app.account.BiometricOutcomeResponse
import app.account.BeldaZaScheduler as BiometricScheduler
import app.account.BeldaZaStatus as BiometricScreeningAppointmentStatus
import app.account.BeldaZaCity
import app.account.BeldaZaFaxDetails
import app.account.BeldaZaFaxRequest
import app.account.BeldaZaLocation
import app.account.BeldaZaState
import app.account.CoachingAppointment
import app.account.CoachingAppointmentRequestBody
import app.account.CreateBeldaZaAppointment
import app.account.HRASummary as HraSummary
import models.HraSurvey
import app.account.HRASurveyAnswer as HraSurveyAnswer
import app.account.OutcomeSummary
import app.account.PhoneNumber
import app.account.MibeVel
import app.account.Program
import app.account.ScheduleDetails
import app.account.ScheduleRequest
import models.SurveyQuestion
import models.SurveyQuestionAnswer
import models.SurveyQuestionAnswerChoice
import models.SurveyQuestionAnswerText
import app.account.TestKit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import rewards.RewardMapper
import app.schedule.ChoiceOption
import app.events.InputValidator
import java.io.File
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Holds no state of its own beyond the api and the logger. Most methods run inside
 * with(healthContentApi), so an unqualified call such as getMibeVel() resolves to the api's
 * method, because the with lambda's receiver is the innermost implicit receiver, and does not
 * recurse into the repository's method of the same name.
 */
class HealthContentRepository(
    private val healthContentApi: HealthApi,
    private val logger: Logger,
) {

    /**
     * The response is converted with toPhysicianForm inside the tryOrNull block, so a failure
     * during conversion is also covered by that block.
     */
    suspend fun getMibeVel(): MibeVel? = with(healthContentApi) {
        tryOrNull(404) { getMibeVel().toPhysicianForm() }
    }

    /**
     * Unlike the other availability checks, this one has no 404 handling, so any failure from the
     * api call reaches the caller.
     */
    suspend fun getMibeVelAvailable(): Boolean = with(healthContentApi) {
        getMibeVelAvailable().isAvailable
    }

    suspend fun getScheduleBeldaZaAppointment(): Appointment? = with(healthContentApi) {
        tryOrNull(404) { getBeldaZaAppointment().toAppointment() }
    }

    /**
     * Never returns null. A null from bodyOrNullUnless(404) becomes CoachingAppointment.empty, and
     * otherwise the timestamp is parsed with the true flag of DateUtils.parseDate.
     */
    suspend fun getScheduleCoachingAppointment(): CoachingAppointment = with(healthContentApi) {
        getCoachingAppointment().bodyOrNullUnless(404)?.let {
            CoachingAppointment(DateUtils.parseDate(it.timestamp, true))
        } ?: CoachingAppointment.empty
    }

    /**
     * Any failure of the call or of toTestKit is handed to logger.report and then replaced by a
     * TestKit with status Unavailable and its other three fields null, so callers never see an
     * exception here.
     */
    suspend fun getTestKit(): TestKit {
        @Suppress("TooGenericExceptionCaught")
        return runCatching { healthContentApi.getBeldaZaTestKit().toTestKit() }
            .onFailure(logger::report)
            .getOrDefault(TestKit(TestKitStatus.Unavailable, null, null, null))
    }

    /**
     * True only when the server lists at least one schedule type. An empty list gives false, and a
     * null from tryOrNull stays null, so callers must tell "unknown" apart from "unavailable".
     */
    suspend fun isBeldaZaAvailable(): Boolean? = with(healthContentApi) {
        tryOrNull(404) { getBeldaZaAvailable().scheduleTypes.isNotEmpty() }
    }

    /**
     * The failure is reported to the logger and then rethrown, so the caller still has to handle
     * it. Logging does not swallow it.
     */
    suspend fun markBeldaZaTestKitVisited() = with(healthContentApi) {
        @Suppress("TooGenericExceptionCaught")
        try {
            visitBeldaZaTestKit().bodyOrThrow()
        } catch (e: Exception) {
            logger.report(e)
            throw e
        }
    }

    /**
     * toProgram is applied after the safe call, so it runs only when tryOrNull returned a
     * response. A null result skips the mapping and the method returns null.
     */
    suspend fun getMeHealthProgram(): Program? = with(healthContentApi) {
        tryOrNull(404) { getHealthProgram() }?.toProgram()
    }

    /**
     * The question type is mapped to its DTO constant and only its value is sent. A null
     * isTakingMedications is sent as false, so the server cannot tell "not asked" apart from "no".
     */
    suspend fun postEldaRioAssessmentSurveyAnswer(answer: HraSurveyAnswer) {
        healthContentApi.submitEldaRioSurveyAnswer(
            SurveyQuestionAnswerRequestDTO(
                answers = answer.answers,
                questionId = answer.questionId,
                questionType = when (answer.questionType) {
                    HRASurveyQuestionType.DEMOGRAPHIC -> SurveyQuestionTypeDTO.QuestionTypeDemographic
                    HRASurveyQuestionType.STANDARD -> SurveyQuestionTypeDTO.QuestionTypeStandard
                    HRASurveyQuestionType.CUSTOM -> SurveyQuestionTypeDTO.QuestionTypeCustom
                }.value,
                surveySessionId = answer.surveySessionId,
                isTakingMedications = answer.isTakingMedications ?: false
            )
        ).bodyOrThrow()
    }

    /**
     * Marks the survey session finished. submitSurvey calls this only after every answer post has
     * returned.
     */
    suspend fun postEldaRioAssessmentSurveyComplete(surveyId: UUID) {
        healthContentApi.completeEldaRioSurvey(surveyId.toString()).bodyOrThrow()
    }

    /**
     * Returns the message field of the response, which may be null. The type is fixed to
     * NICOTINE_ATTESTATION, so the mapping below always yields TypeNicotineAttestation.
     */
    suspend fun postNicotineAttestation(
        email: String,
        phone: String,
        phoneType: String,
        selectionId: Int
    ): String? {
        val sendScheduleRequest = ScheduleRequest(
            email = email,
            phone = phone,
            phoneType = phoneType,
            type = ScreeningScheduleType.NICOTINE_ATTESTATION,
            selectionId = selectionId
        )
        // Only selectionId, email and phone are taken from the ScheduleRequest. The phone fields
        // are copied into PhoneNumberDTO by position as ext, phone, type, use, so that order must
        // match the DTO's constructor.
        return healthContentApi.sendNicotineAttestation(
            SendScheduleRequestDTO(
                confirmationResponseId = sendScheduleRequest.selectionId,
                email = sendScheduleRequest.email,
                phone = PhoneNumber(sendScheduleRequest.phone, sendScheduleRequest.phoneType).let {
                    PhoneNumberDTO(it.ext, it.phone, it.type, it.use)
                },
                scheduleType = when (sendScheduleRequest.type) {
                    ScreeningScheduleType.RAS -> ScreeningScheduleTypesDTO.TypeRAS
                    ScreeningScheduleType.FLU_SHOT -> ScreeningScheduleTypesDTO.TypeFluShots
                    ScreeningScheduleType.BIOMETRIC -> ScreeningScheduleTypesDTO.TypeBiometrics
                    ScreeningScheduleType.PHYSICIAN_FORM -> ScreeningScheduleTypesDTO.TypePhysForms
                    ScreeningScheduleType.COVID_19 -> ScreeningScheduleTypesDTO.TypeCovid19
                    ScreeningScheduleType.HOME_SCREENING -> ScreeningScheduleTypesDTO.TypeAtHomeScreenings
                    ScreeningScheduleType.COACHING -> ScreeningScheduleTypesDTO.TypeHealthCoaching
                    ScreeningScheduleType.NICOTINE_ATTESTATION -> ScreeningScheduleTypesDTO.TypeNicotineAttestation
                }
            )
        ).message
    }


    /**
     * Sends the whole form as a DTO together with an optional multipart image under the part name
     * mibeVelFile. With no fileName, uploadFile is null and the form keeps its existing
     * uploadFormFileName.
     */
    suspend fun postMibeVel(mibeVel: MibeVel, fileName: String?, externalImage: Boolean) = with(healthContentApi) {
        val uploadFile: MultipartBody.Part? = fileName?.let {
            val file = File(it)
            MultipartBody.Part.createFormData(
                name = "mibeVelFile",
                filename = it.fileNameFor(externalImage),
                body = file.asRequestBody("image/*".toMediaType())
            )
        }
        // This is computed separately from the part so it can replace mibeVelFileName in the
        // copy below. It is null when no file is given.
        val uploadName = fileName?.fileNameFor(externalImage)

        // Nullable fields are filled with defaults the DTO accepts. Strings become "", flags
        // become false, numbers become 0 or BigDecimal(0), and lists become empty. A missing
        // examDate becomes the current time and a missing status becomes Pending. The copy at the
        // end replaces the raw physicianPhone set here with the
        // InputValidator.stripPhoneFormatting result.
        uploadMibeVel(
            MibeVelDTO(
                examDate = DateUtils.formatDate(mibeVel.examDate ?: Date()),
                firstName = mibeVel.firstName,
                lastName = mibeVel.lastName,
                physicianClinic = mibeVel.physicianClinic ?: "",
                physicianName = mibeVel.physicianName ?: "",
                physicianPhone = mibeVel.physicianPhone ?: "",
                status = mibeVel.status?.let {
                    // Each MibeVelStatus constant maps to exactly one DTO constant. With no else
                    // branch, a new status must be added here before this compiles.
                    when (it) {
                        MibeVelStatus.PENDING -> MibeVelStatusDTO.MibeVelStatusPending
                        MibeVelStatus.APPROVED -> MibeVelStatusDTO.MibeVelStatusApproved
                        MibeVelStatus.DENIED -> MibeVelStatusDTO.MibeVelStatusDenied
                        MibeVelStatus.DOWNLOADED -> MibeVelStatusDTO.MibeVelStatusDownloaded
                        MibeVelStatus.AVAILABLE -> MibeVelStatusDTO.MibeVelStatusAvailable
                        MibeVelStatus.OVERDUE -> MibeVelStatusDTO.MibeVelStatusOverdue
                    }
                } ?: MibeVelStatusDTO.MibeVelStatusPending,
                uploadFormFileName = mibeVel.uploadFormFileName,
                address1 = mibeVel.address1,
                address2 = mibeVel.address2,
                approvedDate = mibeVel.approvedDate?.let { DateUtils.formatTimestamp(it) },
                biometrics = mibeVel.biometrics?.map {
                    // Every biometric must carry an id, because id!! throws a NullPointerException
                    // for a null id and aborts the whole upload before any request is sent.
                    MibeVelBiometricDTO(
                        value = it.value ?: "",
                        editMask = it.editMask ?: "",
                        id = it.id!!,
                        isRequired = it.isRequired ?: false,
                        isScored = it.isScored ?: false,
                        isSecondaryMeasurement = it.isSecondaryMeasurement ?: false,
                        maxValue = it.maxValue ?: BigDecimal(0),
                        minValue = it.minValue ?: BigDecimal(0),
                        name = it.name ?: "",
                        optionalBiometric = it.optionalBiometric?.let { MibeVelBiometricOptionalBiometricDTO(id = it.id, name = it.name) },
                        options = it.options?.map {
                            // Options are copied field for field. A null options list is sent as
                            // an empty list, not as null.
                            MibeVelBiometricOptionDTO(
                                value = it.value,
                                name = it.name
                            )
                        } ?: listOf(),
                        precision = it.precision ?: 0,
                        scale = it.scale ?: 0,
                        type = it.type?.toBiometricTypeDto(),
                        unitOfMeasure = it.unitOfMeasure ?: "",
                        components = it.components?.map { component ->
                            MibeVelBiometricDTO(
                                value = component.value ?: "",
                                editMask = component.editMask ?: "",
                                options = component.options?.map {
                                    // Components are sent only one level deep. Each component's
                                    // own components are always replaced by an empty list, and a
                                    // component with a null id throws just like a top-level
                                    // biometric.
                                    MibeVelBiometricOptionDTO(
                                        value = it.value,
                                        name = it.name
                                    )
                                } ?: listOf(),
                                components = listOf(),
                                id = component.id!!,
                                isRequired = component.isRequired ?: false,
                                isScored = component.isScored ?: false,
                                isSecondaryMeasurement = component.isSecondaryMeasurement ?: false,
                                maxValue = component.maxValue ?: BigDecimal(0),
                                minValue = component.minValue ?: BigDecimal(0),
                                name = component.name ?: "",
                                optionalBiometric = component.optionalBiometric?.let { MibeVelBiometricOptionalBiometricDTO(id = it.id, name = it.name) },
                                precision = component.precision ?: 0,
                                scale = component.scale ?: 0,
                                type = component.type?.toBiometricTypeDto(),
                                unitOfMeasure = component.unitOfMeasure ?: ""
                            )
                        } ?: listOf()
                    )
                } ?: listOf(),
                birthDate = mibeVel.birthDate?.let { DateUtils.formatDate(it) },
                city = mibeVel.city,
                companyName = mibeVel.companyName,
                deadline = mibeVel.deadline?.let { DateUtils.formatTimestamp(it) },
                denialDetails = mibeVel.denialDetails?.let {
                    // The denial and cutoff dates use formatTimestamp, while birth, exam,
                    // download, signature and submitted dates use formatDate. Which formatter a
                    // field uses decides the wire format the server receives.
                    MibeVelDenialDetailsDTO(
                        id = it.id,
                        deniedReasonId = it.deniedReasonId,
                        deniedReason = it.deniedReason,
                        deniedDate = it.deniedDate?.let { d -> DateUtils.formatTimestamp(d) },
                        cutoffDate = it.cutoffDate?.let { d -> DateUtils.formatTimestamp(d) }
                    )
                },
                downloadDate = mibeVel.downloadDate?.let { DateUtils.formatDate(it) },
                email = mibeVel.email,
                examFromDate = mibeVel.examFromDate?.let { DateUtils.formatDate(it) },
                examToDate = mibeVel.examToDate?.let { DateUtils.formatDate(it) },
                gender = mibeVel.gender?.let {
                    // An exhaustive mapping of the three gender constants. A null gender stays
                    // null and is not defaulted.
                    when (it) {
                        MibeVelGender.MALE -> MibeVelGenderDTO.MibeVelGenderMale
                        MibeVelGender.FEMALE -> MibeVelGenderDTO.MibeVelGenderFemale
                        MibeVelGender.UNKNOWN -> MibeVelGenderDTO.MibeVelGenderUnknown
                    }
                },
                healthInfoRelease = mibeVel.healthInfoRelease,
                id = mibeVel.id,
                isFasting = mibeVel.isFasting,
                isPregnant = mibeVel.isPregnant,
                last4Ssn = mibeVel.last4Ssn,
                locationCode = mibeVel.locationCode,
                participantOrDependent = mibeVel.participantOrDependent?.let {
                    // A null participantOrDependent is sent as null, not as a default user type.
                    when (it) {
                        MibeVelUserType.PARTICIPANT -> MibeVelUserTypeDTO.MibeVelUserTypeParticipant
                        MibeVelUserType.DEPENDENT -> MibeVelUserTypeDTO.MibeVelUserTypeDependent
                    }
                },
                physicianSignatureDate = mibeVel.physicianSignatureDate?.let { DateUtils.formatDate(it) },
                physicianSigned = mibeVel.physicianSigned,
                primaryPhoneNumber = mibeVel.primaryPhoneNumber,
                stateId = mibeVel.stateId,
                submittedOn = mibeVel.submittedOn?.let { DateUtils.formatDate(it) },
                updateDate = mibeVel.updateDate?.let { DateUtils.formatTimestamp(it) },
                url = mibeVel.url ?: "",
                zip = mibeVel.zip,
            ).copy(
                physicianPhone = InputValidator.stripPhoneFormatting(mibeVel.physicianPhone ?: ""),
                uploadFormFileName = uploadName ?: mibeVel.uploadFormFileName
            ),
            uploadFile
        ).bodyOrThrow()
    }

    /**
     * The request carries only the location, the phone number after
     * InputValidator.stripPhoneFormatting, and the timestamp. The response is turned into an
     * Appointment by toAppointment with no 404 handling.
     */
    suspend fun createScheduleBeldaZaAppointment(createBeldaZaAppointment: CreateBeldaZaAppointment): Appointment? = with(healthContentApi) {
        scheduleBeldaZaAppointment(
            BeldaZaAppointmentRequestDTO(
                locationId = createBeldaZaAppointment.locationId,
                phoneNumber = InputValidator.stripPhoneFormatting(createBeldaZaAppointment.phoneNumber),
                timestamp = createBeldaZaAppointment.timestamp
            )
        ).toAppointment()
    }

    /**
     * Unlike getScheduleCoachingAppointment, a null from bodyOrNullUnless(404) is returned as null
     * here instead of CoachingAppointment.empty.
     */
    suspend fun createScheduleCoachingAppointment(coachingAppointmentRequestBody: CoachingAppointmentRequestBody): CoachingAppointment? = with(healthContentApi) {
        scheduleCoachingAppointment(
            CoachingAppointmentRequestDTO(
                phoneNumber = InputValidator.stripPhoneFormatting(coachingAppointmentRequestBody.phoneNumber),
                timestamp = coachingAppointmentRequestBody.timestamp
            )
        ).bodyOrNullUnless(404)?.let {
            CoachingAppointment(DateUtils.parseDate(it.timestamp, true))
        }
    }

    suspend fun deleteScheduleBeldaZaAppointment() = with(healthContentApi) {
        cancelBeldaZaAppointment().bodyOrThrow()
    }

    suspend fun deleteScheduleCoachingAppointment() = with(healthContentApi) {
        cancelCoachingAppointment().bodyOrThrow()
    }

    /**
     * Each call creates a new temporary file with the prefix "physician-form-" and the suffix
     * ".pdf", and nothing here deletes it afterwards. The body is read in full with bytes() and
     * then written in one go.
     */
    suspend fun downloadMibeVel(): File {
        val file = healthContentApi.downloadMibeVel()
        return File.createTempFile("physician-form-", ".pdf").apply {
            writeBytes(file.bytes())
        }
    }

    /**
     * Copies the request field for field into the DTO, renaming consentGiven to isConsentGiven.
     * The resultId is passed in the call, separate from the request body.
     */
    suspend fun faxBeldaZa(
        resultId: String,
        body: BeldaZaFaxRequest,
    ) = with(healthContentApi) {
        sendBeldaZaFax(
            resultId,
            BeldaZaFaxRequestDTO(
                isConsentGiven = body.consentGiven,
                physicianClinic = body.physicianClinic,
                physicianFax = body.physicianFax,
                userEmail = body.userEmail,
                userPhoneNumber = body.userPhoneNumber,
                physicianPhone = body.physicianPhone,
                physicianName = body.physicianName,
                includeEmail = body.includeEmail,
            )
        ).bodyOrThrow()
    }

    /**
     * takeActionHtml and pointsReceived are always null in the result, because the
     * additional-result response is not read for them.
     */
    suspend fun getBiometricAdditionalResultDetail(
        resultId: String,
        additionalResultId: String
    ): BeldaZaAdditionalResultDetail = with(healthContentApi) {
        getAdditionalResult(resultId, additionalResultId).let {
            BeldaZaAdditionalResultDetail(
                id = it.id,
                name = it.name,
                description = it.description,
                value = it.value,
                riskColor = it.riskColor.toBiometricRiskColor(),
                idealRangeValue = it.idealRangeValue,
                takeActionHtml = null,
                pointsReceived = null
            )
        }
    }

    /**
     * A null resultId is passed straight to the api. The outcome list and the summary list are
     * mapped one for one, with currency going through RewardMapper.toRewardType and type through
     * toContentReferenceType.
     */
    suspend fun getBiometricOutcomes(
        resultId: String?
    ) = with(healthContentApi) {
        getBiometricOutcomes(resultId).let {
            BiometricOutcomeResponse(
                description = it.outcomeDescription,
                allOutcomes = it.allOutcomes.map {
                        AllOutcome(
                            amount = it.amount,
                            condition = it.condition,
                            conditionValue = when (it.conditionValue) {
                                    RiskLevelTypeDTO.RiskLevelLow -> RiskLevelType.LOW
                                    RiskLevelTypeDTO.RiskLevelModerate -> RiskLevelType.MODERATE
                                    RiskLevelTypeDTO.RiskLevelHigh -> RiskLevelType.HIGH
                                    RiskLevelTypeDTO.RiskLevelVeryHigh -> RiskLevelType.VERY_HIGH
                                    RiskLevelTypeDTO.RiskLevelIdeal -> RiskLevelType.IDEAL
                            },
                            currency = RewardMapper.toRewardType(it.currency),
                            isRewarded = it.isRewarded,
                            name = it.name,
                            sourceId = it.sourceId,
                            type =  it.type.toContentReferenceType()
                        )
                    },
                outcomeSummary = it.outcomeSummary.map {
                            // This uses the same currency and type conversions as AllOutcome
                            // above, so both lists report rewards in the same terms.
                            OutcomeSummary(
                                currency = RewardMapper.toRewardType(it.currency),
                                maxCondition = it.maxCondition,
                                minCondition = it.minCondition,
                                maxAmount = it.maxAmount,
                                minAmount = it.minAmount,
                                name = it.name,
                                rewardedAmount = it.rewardedAmount,
                                rewardedCondition = it.rewardedCondition,
                                sourceId = it.sourceId,
                                type =  it.type.toContentReferenceType()
                            )
                        }

            )
        }
    }

    /**
     * Calls the schedule-start endpoint and converts it with toScheduler. A null from tryOrNull is
     * passed through as null.
     */
    suspend fun getBiometricScheduler(): BiometricScheduler? = with(healthContentApi) {
        tryOrNull(404) { getBeldaZaScheduleStart().toScheduler() }
    }

    /**
     * Unlike the additional-result detail, every field comes from the response, including the
     * points and takeActionHtml.
     */
    suspend fun getBiometricScoredResultDetail(
        resultId: String,
        scoredResultId: String
    ): BeldaZaResultDetail = with(healthContentApi) {
        getScoredResult(resultId, scoredResultId).let {
            BeldaZaResultDetail(
                id = it.id,
                name = it.name,
                description = it.description,
                value = it.value,
                unitOfMeasure = it.unitOfMeasure,
                riskColor = it.riskColor.toBiometricRiskColor(),
                riskLevel = it.riskLevel,
                idealRangeValue = it.idealRangeValue,
                pointsPossible = it.pointsPossible,
                pointsReceived = it.pointsReceived,
                takeActionHtml = it.takeActionHtml
            )
        }
    }

    /**
     * The location's id is sent as a string. Each returned value is converted with
     * DateUtils.toDisplayTime, one date per entry.
     */
    suspend fun getBeldaZaAvailableDatesLocation(
        location: BeldaZaLocation
    ): List<Date> = with(healthContentApi) {
        getBeldaZaLocationDates(
            location.id.toString()
        ).map { DateUtils.toDisplayTime(it) }
    }

    /**
     * Builds a state, city, location tree from one flat list. For example, with the list (TX,
     * Austin, 1), (CA, LA, 2), (TX, Dallas, 3), (TX, Austin, 4), the result is TX with Austin [1,
     * 4] and Dallas [3], then CA with LA [2].
     */
    suspend fun getBeldaZaAvailableLocations(): List<BeldaZaState> = with(healthContentApi) {
        val locations = getBeldaZaLocations()
        val states = locations.groupBy {
            it.stateCode
        }
        // The cities are grouped across all states, so a city name shared by two states appears
        // under each of those states with only that state's locations. Within a state, cities
        // follow their first appearance in the full list.
        val cities = locations.groupBy {
            it.city
        }
        // groupBy keeps keys in order of first appearance, so states and cities come out in the
        // order the server listed them. A state lists only the cities it has locations in, and the
        // locations for each state and city pair are filtered again from the full list.
        states.keys.map { stateCode ->
            cities.keys.filter { city -> locations.any { it.city == city && it.stateCode == stateCode } }.map { city ->
                locations.filter { it.city == city && it.stateCode == stateCode }.map {
                    BeldaZaLocation(
                        id = it.id,
                        name = it.name,
                        address = it.toAddress()
                    )
                }.let {
                    BeldaZaCity(
                        name = city,
                        locations = it
                    )
                }
            }.let {
                BeldaZaState(
                    name = stateCode,
                    cities = it
                )
            }
        }
    }

    /**
     * The date is sent through formatDate. Each slot string is parsed with the true flag, and !!
     * turns any null parse result into a NullPointerException that fails the whole list.
     */
    suspend fun getBeldaZaAvailableSlotsDateLocation(
        location: BeldaZaLocation,
        date: Date
    ): List<Date> = with(healthContentApi) {
        getBeldaZaDateSlots(
            location.id.toString(),
            DateUtils.formatDate(date)
        ).map { DateUtils.parseDate(it, true)!! }
    }

    /**
     * This writes to a new temporary file with the prefix "biometric-results-" on every call. The
     * caller owns that file and must delete it.
     */
    suspend fun getBeldaZaDocument(
        resultId: String
    ): File {
        val body = healthContentApi.downloadBeldaZa(resultId)
        return File.createTempFile("biometric-results-", ".pdf").apply {
            writeBytes(body.bytes())
        }
    }

    /**
     * Blank strings for email, phone, extension, physician name and clinic become null. For
     * example, "  " becomes null, while physicianFax and physicianPhone are passed on as they are.
     * The two dates are parsed with the false flag, unlike the slot and survey dates.
     */
    suspend fun getBeldaZaFaxDetails(resultId: String) = with(healthContentApi) {
        getBeldaZaFaxDetails(resultId).let {
            BeldaZaFaxDetails(
                faxRequestLogId = it.faxRequestLogId,
                faxReportId = it.faxReportId,
                faxSid = it.faxSid,
                faxStatus = it.faxStatus,
                faxStatusDate = it.faxStatusDate?.let { d -> DateUtils.parseDate(d, false) },
                requestDate = it.requestDate?.let { d -> DateUtils.parseDate(d, false) },
                isCompleted = it.isCompleted,
                isDelivered = it.isDelivered,
                isError = it.isError,
                faxErrorMessage = it.faxErrorMessage,
                resultName = it.resultName,
                screeningResultId = it.screeningResultId,
                userEmail = it.userEmail.ifBlank { null },
                userPhoneExtension = it.userPhoneExtension.ifBlank { null },
                userPhoneNumber = it.userPhoneNumber.ifBlank { null },
                includeEmail =  it.includeEmail,
                isConsentGiven = it.isConsentGiven,
                userPhoneType = it.userPhoneType,
                physicianName = it.physicianName.ifBlank { null },
                physicianClinic = it.physicianClinic.ifBlank { null },
                physicianFax = it.physicianFax,
                physicianPhone = it.physicianPhone
            )
        }
    }

    /**
     * Each period becomes a pair of the id as a string and the period text. A null from tryOrNull
     * gives an empty list.
     */
    suspend fun getBeldaZaPeriods(): List<Pair<String, String>> = with(healthContentApi) {
        tryOrNull(404) {
            getBiometricScreenings().map { period ->
                "${period.id}" to period.period
            }
        } ?: listOf()
    }

    /**
     * There is no 404 handling here, so an error response reaches the caller.
     * getCurrentBeldaZaResults is the variant that yields null.
     */
    suspend fun getBeldaZaResults(screeningResultId: String) = with(healthContentApi) {
        getBeldaZa(screeningResultId).toScreeningResults()
    }

    /**
     * Converted with toAppointmentStatus. A null from tryOrNull is passed through.
     */
    suspend fun getBeldaZaStatus(): BiometricScreeningAppointmentStatus? = with(healthContentApi) {
        tryOrNull(404) { getBeldaZaStatus().toAppointmentStatus() }
    }

    /**
     * Returns one display time for each date the server lists. There is no 404 handling.
     */
    suspend fun getCoachingAvailableDates(): List<Date> = with(healthContentApi) {
        getCoachingAvailableDates().map {
            DateUtils.toDisplayTime(it)
        }
    }

    /**
     * Like the location slots, a null from parseDate throws because of !! and fails the whole
     * list.
     */
    suspend fun getCoachingAvailableSlotsDate(date: Date): List<Date> = with(healthContentApi) {
        getCoachingDateSlots(DateUtils.formatDate(date)).map {
            DateUtils.parseDate(it, true)!!
        }
    }

    /**
     * Any null from tryOrNull is reported as not visible.
     */
    suspend fun getCoachingVisibility(): Boolean = with(healthContentApi) {
        tryOrNull(404) { getCoachingVisible().available } ?: false
    }

    /**
     * The return type is whatever toCurrentResults yields, made nullable by tryOrNull.
     */
    suspend fun getCurrentBeldaZaResults() = with(healthContentApi) {
        tryOrNull(404) { getBeldaZaResultCurrent().toCurrentResults() }
    }


    /**
     * Copies the summary and parses both dates with the true flag. status is always NOT_AVAILABLE
     * here, whatever the response says.
     */
    suspend fun getEldaRioAssessmentSummary(): HraSummary = with(healthContentApi) {
        getEldaRioAssessmentSummary().let {
            HraSummary(
                firstName = it.firstName,
                id = it.id,
                dateCompleted = it.dateCompleted?.let { d -> DateUtils.parseDate(d, true) },
                available = it.available,
                screeningResultId = it.screeningResultId,
                reportsAvailable = it.reportsAvailable,
                faxingAvailable = it.faxingAvailable,
                surveyDeadline = it.surveyDeadline?.let { d -> DateUtils.parseDate(d, true) },
                status = HRASummaryStatus.NOT_AVAILABLE
            )
        }
    }

    /**
     * Builds the models form of the survey. Each question needs medical supervision when any of
     * its selections carries a takingMedicationsQuestion.
     */
    suspend fun getEldaRioAssessmentSurvey(surveyId: UUID): HraSurvey? = with(healthContentApi) {
        // The whole survey is null on a 404. A null choice list becomes an empty list.
        tryOrNull(404) {
            // lastAnswered exists only when the question already has answers. Each answer value is
            // shown as the text of the selection with that value, or as the raw value when no
            // selection matches. For example, answers ["2"] with selections ("1", "Yes") and ("2",
            // "No") give the text "No", while an unmatched "abc" stays "abc".
            getEldaRioSurvey(surveyId.toString()).let {
                HraSurvey(
                    questions = it.questions.map { qr ->
                        SurveyQuestion(
                            id = qr.id,
                            question = qr.question,
                            provideMedicalSupervision = qr.selections.orEmpty().any { it.takingMedicationsQuestion != null },
                            type = when (qr.type) {
                                // This when maps the same three constants as the one in
                                // lastAnswered below, so a new question type needs a branch in
                                // both places.
                                SurveyQuestionTypeDTO.QuestionTypeDemographic -> HRASurveyQuestionType.DEMOGRAPHIC
                                SurveyQuestionTypeDTO.QuestionTypeStandard -> HRASurveyQuestionType.STANDARD
                                SurveyQuestionTypeDTO.QuestionTypeCustom -> HRASurveyQuestionType.CUSTOM
                            },
                            answerChoices = qr.selections?.map { ac ->
                                SurveyQuestionAnswerChoice(
                                    id = ac.value,
                                    answer = ac.selection
                                )
                            } ?: listOf(),
                            lastAnswered = qr.takeIf { it.answers.isNotEmpty() }?.let { la ->
                                SurveyQuestionAnswer(
                                    answers = la.answers.map { answerText ->
                                        SurveyQuestionAnswerText(
                                            id = answerText,
                                            text = la.selections?.firstOrNull { it.value == answerText }?.selection ?: answerText
                                        )
                                    },
                                    answerDate = null,
                                    questionId = la.id,
                                    questionType = la.type.let { lqt ->
                                        when (lqt) {
                                            // This repeats the question type mapping for the last
                                            // answer, taken from the same question. answerDate is
                                            // always null.
                                            SurveyQuestionTypeDTO.QuestionTypeDemographic -> HRASurveyQuestionType.DEMOGRAPHIC
                                            SurveyQuestionTypeDTO.QuestionTypeStandard -> HRASurveyQuestionType.STANDARD
                                            SurveyQuestionTypeDTO.QuestionTypeCustom -> HRASurveyQuestionType.CUSTOM
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * Every nested value is read through safe calls, so missing contact info or a missing
     * confirmation question yields null fields instead of an error. Every answer choice starts
     * with isSelected set to false.
     */
    suspend fun getNicotineAttestation(): ScheduleDetails {
        val attestation = healthContentApi.getNicotineAttestationStart()
        return ScheduleDetails(
            contactPhone = attestation.contactInfo?.phone?.number,
            contactPhoneType = attestation.contactInfo?.phone?.type,
            contactEmail = attestation.contactInfo?.email,
            consentText = attestation.consentText,
            confirmationQuestion = attestation.confirmationQuestion?.question,
            confirmationAnswers = attestation.confirmationQuestion?.answerChoices?.map {
                // The choice's isYesResponse and isActionResponse flags are copied into
                // yesResponse and actionResponse without change.
                ChoiceOption(
                    id = it.id,
                    text = it.choiceText,
                    yesResponse = it.isYesResponse,
                    actionResponse = it.isActionResponse,
                    isSelected = false
                )
            }
        )
    }

    /** The fax form of a screening result: what was last faxed, or the user's details to start from. */
    suspend fun getFaxForm(screeningResultId: Int): BeldaZaFaxDetails = getBeldaZaFaxDetails(screeningResultId.toString())

    /** Faxes the screening result to the physician the form names; a form not loaded yet sends nothing. */
    suspend fun submitFaxForm(screeningResultId: Int, faxForm: BeldaZaFaxDetails?) {
        // A null form returns before any request is made.
        val form = faxForm ?: return
        // Null clinic, fax, phone, email and user phone become "" through orEmpty. physicianName
        // is passed on as it stands.
        faxBeldaZa(
            screeningResultId.toString(),
            BeldaZaFaxRequest(
                consentGiven = form.isConsentGiven,
                physicianName = form.physicianName,
                physicianClinic = form.physicianClinic.orEmpty(),
                physicianFax = form.physicianFax.orEmpty(),
                physicianPhone = form.physicianPhone.orEmpty(),
                userEmail = form.userEmail.orEmpty(),
                userPhoneNumber = form.userPhoneNumber.orEmpty(),
                includeEmail = form.includeEmail,
            )
        )
    }

    /**
     * Sends the answer of every answered question of the survey, then completes it. The answer to
     * the taking-medications follow-up is the one picked under the chosen selection.
     */
    suspend fun submitSurvey(survey: HRASurvey) {
        // A survey without an id throws here, before any answer is posted.
        val surveyId = survey.id!!
        // Questions with no answers are skipped. Answers are posted one at a time in question
        // order, so if any post throws, the loop stops and the survey is never completed.
        survey.questions.filter { it.answers.isNotEmpty() }.forEach { question ->
            postEldaRioAssessmentSurveyAnswer(
                HraSurveyAnswer(
                    surveySessionId = surveyId.toString(),
                    questionType = question.type,
                    questionId = question.id,
                    answers = question.answers,
                    isTakingMedications = question.selections.firstOrNull { it.selected == true }
                        ?.takingMedicationsQuestion?.selections?.firstOrNull { it.selected == true }?.value
                )
            )
        }
        // Completion runs only after every answer post has returned.
        postEldaRioAssessmentSurveyComplete(surveyId)
    }

    /**
     * The survey to take, each question with its answer and selection types, choices, follow-ups
     * and the answers given so far; null on a 404.
     */
    suspend fun getEldaRioAssessmentSurveyDetails(surveyId: UUID): HRASurvey? = with(healthContentApi) {
        // This returns the entities HRASurvey built by toSurvey, the type that submitSurvey takes,
        // while getEldaRioAssessmentSurvey builds the models HraSurvey from the same endpoint.
        tryOrNull(404) { getEldaRioSurvey(surveyId.toString()).toSurvey() }
    }
}
