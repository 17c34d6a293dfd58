/*
 * Holds the scheduling details carried in a response, mapped to and from JSON by a Moshi-generated
 * adapter. Five fields are required and have no default, so a JSON object lacking any of them
 * fails to parse. Every other field is nullable and defaults to null when its key is absent.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetailsResponseDTO(
  @Json(name = "action")
  val action: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "isSpanishConsent")
  val isSpanishConsent: Boolean,
  @Json(name = "scheduleType")
  val scheduleType: ScreeningScheduleTypesDTO,
  @Json(name = "scheduleTypeName")
  val scheduleTypeName: ScreeningScheduleTypeNamesDTO,
  @Json(name = "SSOUrl")
  val ssOUrl: String? = null,
  @Json(name = "additionalScheduleType")
  val additionalScheduleType: ScheduleDetailsAdditionalScheduleTypeDTO? = null,
  @Json(name = "canRescheduleAppt")
  val canRescheduleAppt: Boolean? = null,
  @Json(name = "confirmationQuestion")
  val confirmationQuestion: ScheduleDetailsConfirmationQuestionDTO? = null,
  @Json(name = "consentGivenText")
  val consentGivenText: String? = null,
  @Json(name = "consentText")
  val consentText: String? = null,
  @Json(name = "contactInfo")
  val contactInfo: ScheduleDetailsContactInfoDTO? = null,
  @Json(name = "defaultLocCode")
  val defaultLocCode: String? = null,
  @Json(name = "location")
  val location: ScheduleDetailsLocationDTO? = null,
  @Json(name = "messageText")
  val messageText: String? = null,
  @Json(name = "scheduleSlotId")
  val scheduleSlotId: Int? = null,
  @Json(name = "schedulerSource")
  val schedulerSource: ScheduleDetailsSchedulerSourceDTO? = null,
  @Json(name = "startTime")
  val startTime: String? = null,
  @Json(name = "surveySessionId")
  val surveySessionId: String? = null,
  @Json(name = "timeZoneId")
  val timeZoneId: String? = null
)
